/*
 * Declares an empty final class in this package; it has no fields or methods.
 */
package com.green.watercamera.cameraview;

public final class CameraViewActivity$$ExternalSyntheticBackport0 {
}
