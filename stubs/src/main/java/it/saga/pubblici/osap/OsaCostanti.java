/* Stand-in for the backend library it.saga.*: the constants of the occupation of public space (osap). */
package it.saga.pubblici.osap;

/** The kinds of occupation (tipoOccupazione of OsaDACUtenze). */
public final class OsaCostanti {

    public static final Integer TIPO_OCCUPAZIONE_PERMANENTE = 0;
    public static final Integer TIPO_OCCUPAZIONE_TEMPORANEA = 1;
    public static final Integer TIPO_OCCUPAZIONE_TEMPORANEA_AMBULANTI = 2;

    private OsaCostanti() {
    }
}
