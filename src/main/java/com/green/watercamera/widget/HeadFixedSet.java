/*
 * Most-recent-first collection of at most three distinct items. Adding an item already present
 * moves it to the front, and adding a new item when full evicts the oldest; the set mirrors the
 * deque for fast membership tests.
 */
package com.green.watercamera.widget;

import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class HeadFixedSet<T> {

  private final Deque<T> deque = new LinkedList<>();

  private final HashSet<T> set = new LinkedHashSet<>();

  private final int max = 3;

  public HeadFixedSet() {
  }

  public void add(T item) {
    if (set.contains(item)) {
      deque.remove(item);
    } else {
      // Example: after A, B, C the order is [C, B, A]; adding D drops A, and then adding B gives
      // [B, D, C].
      if (max <= deque.size()) {
        T removedItem = deque.pollLast();
        set.remove(removedItem);
      }
    }
    deque.offerFirst(item);
    set.add(item);
  }

  public void clear() {
    deque.clear();
    set.clear();
  }

  public void addSet(List<T> items) {
    if (items == null || items.isEmpty()) {
      return;
    }
    LogUtils.d("set:" + items);
    Iterator<T> iterator = items.iterator();

    // Items are added in list order, so the last item in the list ends up first.
    while (iterator.hasNext()) {
      T element = iterator.next();
      add(element);
    }
  }

  public List<T> getElementsList() {
    return new ArrayList<>(deque);
  }

  public Set<T> getElementsSet() {
    return new LinkedHashSet<>(deque);
  }
}
