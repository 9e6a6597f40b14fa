/* Stand-in for the backend library it.saga.*: an aggregate of formulas' text, of a case (StcDACAggregati) or of an act (StcDACAttiAggregati). */
package it.saga.pubblici.statocivile.misc;

public interface StcAggregato {

    String getVariabile();

    Long getSeq();
}
