package app.cache;

import java.util.ArrayList;

import collections.CollectionsKt;

public final class DataQueue {
  public final ArrayList items;

  public DataRequest head;

  public DataQueue() {
    items = new ArrayList();
    head = null;
  }

  // Removes the request after the given one, then continues from the request after the removed one.
  public final void removeNext(DataRequest request) {
    DataRequest node;
    if (request == null) {
      node = null;
    } else {
      node = request.next;
    }

    if (node == null) {
      return;
    }
    // Only items changes; next links are left as they were. DataRequest keeps Object equality, so
    // removal is by identity.
    this.items.remove(node);
    this.removeNext(node.next);

  }

  // Removes the requests of the given type, or those matched by the default filter when no type is given.
  public final void removeMatching(DataType dataType) {
    ArrayList items = this.items;
    if (dataType != null) {
      CollectionsKt.removeAll(items, new androidx.compose.ui.layout.d0_2(18, dataType));
    }

    if (dataType == null) {
      CollectionsKt.removeAll(items, AlertDao.INSTANCE);
    }

  }
}
