/*
 * Subclasses supply only elementAt, while the cursor logic here checks bounds and moves in both
 * directions.
 */
package app.util2;

import app.reflect.MembershipFormatter;

import java.util.NoSuchElementException;

/**
 * Read-only list iterator over the positions {@code 0..size} that reads each element by index.
 */
public abstract class IndexedIterator extends UnmodifiableListIterator {
  public final int size;
  /**
   * The cursor sits between elements. next reads at index and then advances, and previous steps
   * back and then reads. So for size 3 at index 3, previous returns element 2 and leaves the index
   * at 2.
   */
  public int index;

  public IndexedIterator(int size, int position) {
    // Position may equal size, which starts the cursor after the last element.
    if (position < 0 || position > size) {
      throw new IndexOutOfBoundsException(MembershipFormatter.positionIndexMessage(position, size, "index"));
    }
    this.size = size;
    this.index = position;
  }

  public abstract Object elementAt(int index);


  @Override
  public final boolean hasNext() {
    return index < size;
  }


  @Override
  public final Object next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    return elementAt(index++);
  }


  @Override
  public final int nextIndex() {
    return index;
  }


  @Override
  public final boolean hasPrevious() {
    return index > 0;
  }


  @Override
  public final Object previous() {
    if (!hasPrevious()) {
      throw new NoSuchElementException();
    }
    return elementAt(--index);
  }


  @Override
  public final int previousIndex() {
    return index - 1;
  }
}
