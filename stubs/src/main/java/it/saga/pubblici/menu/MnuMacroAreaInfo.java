/* Stand-in for the backend library it.saga.*: the macro areas of the suite's action groups. */
package it.saga.pubblici.menu;

/** The area of the suite under which an action group is shown. */
public enum MnuMacroAreaInfo {
    AFFARI_GENERALI,
    DEMOGRAFICO,
    GESTIONE,
    PERSONALE,
    RAGIONERIA,
    TRIBUTI,
    UFFICIO_TECNICO
}
