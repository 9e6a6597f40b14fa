package it.normenix.suite.cdt.lib.dto;

/** A user who made or changed an object: its pkid and, as text, its description. */
public class CdtDTOUserLog extends CdtDTOPkLite {
}
