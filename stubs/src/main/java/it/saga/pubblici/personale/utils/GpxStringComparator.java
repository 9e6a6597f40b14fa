/* Stand-in for the backend library it.saga.*: the order of the keys of the instalments' maps, as text. */
package it.saga.pubblici.personale.utils;

import java.util.Comparator;

public class GpxStringComparator implements Comparator<Object> {

    @Override
    public int compare(Object o1, Object o2) {
        return String.valueOf(o1).compareTo(String.valueOf(o2));
    }
}
