package it.normenix.suite.cdt.lib.dto;

/** A reference to an object of the shared reference data (a municipality, an address) by its pkid, with the text to show for it. */
public class CdtDTOStaticIdLite extends CdtDTOPkLite {
}
