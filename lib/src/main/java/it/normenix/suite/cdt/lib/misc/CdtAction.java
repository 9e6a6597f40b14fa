package it.normenix.suite.cdt.lib.misc;

/** What a connector is doing with a DTO, handed to its preProcess and postProcess hooks. */
public enum CdtAction {
    READ, SAVE, UPDATE, DELETE
}
