/* Stand-in for the backend library it.saga.*: the conditions of a search, each under its own key. */
package it.saga.pubblici.personale.utils.types;

import java.util.LinkedHashMap;

public class GpxListParams extends LinkedHashMap<String, GpxTypeParamsForQuery> {

    private static final long serialVersionUID = 1L;
}
