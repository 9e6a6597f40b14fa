package it.normenix.suite.cdt.lib.dto;

/**
 * A DTO that stands for a node of a tree, shown by its text (asString).
 */
public abstract class CdtDTOTreeBase extends CdtDTOPkBase {
}
