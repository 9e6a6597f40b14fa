package it.normenix.suite.iva.pri.dto;

/**
 * A register that aggregates the registers of shorter periods of its activity and year.
 */
public class IvaDTORegistriAggrega extends IvaDTORegistri {

}
