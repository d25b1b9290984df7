/*
 * Abstract base for read-only random-access lists in which every query is built on size and get.
 * equals and hashCode follow the java.util.List contract, so the list compares equal to any List
 * holding the same elements in the same order. Every mutator throws UnsupportedOperationException.
 * Iteration uses ForwardBackwardIterator, and sublists are views built by subListRange.
 */
package app.galvelia;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import app.encoding.proto.LazyFactory;
import app.encoding.proto.UnmodifiableListIterator;

public abstract class ImmutableList<E> extends ImmutableCollection<E> implements List<E>, RandomAccess {
   /**
    * Returned by listIterator for every empty list instead of creating a new iterator.
    */
   public static final ForwardBackwardIterator emptyIterator = new ForwardBackwardIterator<Object>(EmptyImmutableList.INSTANCE, 0);

   @Override
   public final boolean contains(Object element) {
      // Inherits the null rule of indexOf, so contains(null) is always false.
      return this.indexOf(element) >= 0;
   }

   /**
    * Any List with equal elements in the same order counts as equal, not only another
    * ImmutableList.
    */
   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else {
         boolean isList = other instanceof List;
         boolean same = false;
         if(!isList) {
            return false;
         } else {
            List list = (List)other;
            int size = this.size();
            if(size != list.size()) {
               return false;
            } else {
               // RandomAccess lists are compared by index. Other lists are walked with their own
               // iterator, so each element is fetched once instead of through a possibly slow get.
               if(list instanceof RandomAccess) {
                  for(int i = 0; i < size; ++i) {
                     Object element = this.get(i);
                     Object otherElement = list.get(i);
                     // Two nulls count as equal; otherwise equals on this list's element decides.
                     if(element == otherElement || element != null && element.equals(otherElement)) {
                        same = true;
                     } else {
                        same = false;
                     }

                     if(!same) {
                        return false;
                     }
                  }
               } else {
                  int ownSize = this.size();
                  Iterator iterator = list.iterator();
                  int index = 0;

                  // Even after the sizes matched, the other iterator is checked for ending early
                  // or having extras, so a list whose iterator disagrees with its size is unequal.
                  while(true) {
                     if(index >= ownSize) {
                        if(iterator.hasNext()) {
                           return false;
                        }
                        break;
                     }

                     if(!iterator.hasNext()) {
                        return false;
                     }

                     Object element = this.get(index);
                     Object otherElement = iterator.next();
                     if(element == otherElement || element != null && element.equals(otherElement)) {
                        same = true;
                     } else {
                        same = false;
                     }

                     if(!same) {
                        return false;
                     }

                     ++index;
                  }
               }

               return true;
            }
         }
      }
   }

   /**
    * Same formula as List.hashCode: start at 1, then for each element set hash to hash * 31 plus
    * the element's hash. For [1, 2] that gives 1 * 31 + 1 = 32, then 32 * 31 + 2 = 994. A null
    * element throws NullPointerException here.
    */
   @Override
   public final int hashCode() {
      int size = this.size();
      int hash = 1;

      for(int i = 0; i < size; ++i) {
         hash = hash * 31 + this.get(i).hashCode();
         hash = ~(~hash);
      }

      return hash;
   }

   @Override
   public final int indexOf(Object element) {
      // A null is never searched for; -1 is returned at once.
      if(element == null) {
         return -1;
      } else {
         int size = this.size();

         for(int i = 0; i < size; ++i) {
            if(element.equals(this.get(i))) {
               return i;
            }
         }

         return -1;
      }
   }

   /**
    * Scans from the last index down, with result following the current index, so when nothing
    * matches the loop stops at -1 and returns it. For size 3 and no match it tries 2, 1 and 0,
    * then returns -1.
    */
   @Override
   public final int lastIndexOf(Object element) {
      int result = -1;
      if(element == null) {
         return result;
      } else {
         int next = this.size() - 1;

         while(true) {
            int current = next;
            result = current;
            if(current < 0) {
               break;
            }

            if(element.equals(this.get(current))) {
               break;
            }

            next = current - 1;
         }

         return result;
      }
   }

   @Override
   public final ListIterator listIterator(int index) {
      // The index is checked against size before the empty case picks the shared iterator.
      LazyFactory.checkPositionIndex(index, this.size());
      return this.isEmpty()?emptyIterator:new ForwardBackwardIterator<>(this, index);
   }

   @Override
   @Deprecated
   public final void add(int index, E element) {
      throw new UnsupportedOperationException();
   }

   @Override
   @Deprecated
   public final boolean addAll(int index, Collection<? extends E> elements) {
      throw new UnsupportedOperationException();
   }

   /**
    * target needs at least size slots; elements fill indexes 0 to size - 1.
    */
   @Override
   public void copyIntoArray(Object[] target) {
      int size = this.size();

      for(int i = 0; i < size; ++i) {
         target[i] = this.get(i);
      }

   }

   @Override
   public final UnmodifiableIterator<E> unmodifiableIterator() {
      return (UnmodifiableListIterator)this.listIterator();
   }

   @Override
   public List subList(int fromIndex, int toIndex) {
      return this.subListRange(fromIndex, toIndex);
   }

   /**
    * After the range check against size, the full range returns this list itself and an empty
    * range returns the shared empty list. Anything else returns a view. For size 5, the range (1,
    * 4) gives an ImmutableSubList with offset 1 and length 3.
    */
   public ImmutableList<E> subListRange(int fromIndex, int toIndex) {
      LazyFactory.checkPositionIndexes(fromIndex, toIndex, this.size());
      int length = toIndex - fromIndex;
      if(length == this.size()) {
         return this;
      } else {
         return (ImmutableList)(length == 0?EmptyImmutableList.INSTANCE:new ImmutableSubList(this, fromIndex, length));
      }
   }

   @Override
   public final ListIterator listIterator() {
      return (UnmodifiableListIterator)this.listIterator(0);
   }

   @Override
   @Deprecated
   public final E remove(int index) {
      throw new UnsupportedOperationException();
   }

   @Override
   @Deprecated
   public final E set(int index, E element) {
      throw new UnsupportedOperationException();
   }
}
