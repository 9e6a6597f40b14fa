package it.normenix.suite.personale.pri.dto;

/** A row of the SX part (credits and compensations) of a 770 return from 2017 on: its section and row code and the row's values. */
public class GpxDTOCu770sx2018 extends GpxDTOCu770sx {
}
