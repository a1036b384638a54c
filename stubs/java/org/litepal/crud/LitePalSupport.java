// Stand-in for LitePal's model base class (org.litepal, not served by any registry);
// the app's models extend it and call none of its methods.
package org.litepal.crud;

/**
 * Lacks the save, update and delete methods that LitePal's base class gives its models.
 */
public class LitePalSupport {
}
