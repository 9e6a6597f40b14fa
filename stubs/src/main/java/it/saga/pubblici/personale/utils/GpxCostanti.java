/* Stand-in for the backend library it.saga.*: the personnel's constants that the part reads. */
package it.saga.pubblici.personale.utils;

public final class GpxCostanti {

    /** The pkid of the staffing's element "category", which has no kind of meta value. */
    public static final Long DOTORGAN_PKIDCAT = -1L;
    /** The pkid of the staffing's element "place in the structure", which has no kind of meta value. */
    public static final Long DOTORGAN_PKIDCOLLSTRU = -2L;

    /** The percentage of a family member's charge when none is given (or the members' percentages differ). */
    public static final double PRC_MIN = 0.0;

    /** The background of a grid's first column, which describes its rows. */
    public static final java.awt.Color COLOR_PRIMA_COL = new java.awt.Color(238, 238, 238);

    private GpxCostanti() {
    }
}
