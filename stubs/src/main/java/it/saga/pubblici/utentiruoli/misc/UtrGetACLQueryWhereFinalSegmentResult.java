/* Stand-in for the backend library it.saga.*: the last segment of a where clause on an access list, as the users' service makes it. */
package it.saga.pubblici.utentiruoli.misc;

public class UtrGetACLQueryWhereFinalSegmentResult {

    private final String querySegmentString;

    public UtrGetACLQueryWhereFinalSegmentResult(String querySegmentString) {
        this.querySegmentString = querySegmentString;
    }

    public String getQuerySegmentString() {
        return querySegmentString;
    }

    @Override
    public String toString() {
        return querySegmentString;
    }
}
