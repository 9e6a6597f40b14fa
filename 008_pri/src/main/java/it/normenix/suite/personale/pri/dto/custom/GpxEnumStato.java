/*
 * Declared order gives ERRORE ordinal 0, WARNING 1, OK 2.
 */
package it.normenix.suite.personale.pri.dto.custom;

import java.io.Serializable;

/**
 * 
 * Enumerazione degli stati
 * 
 */
public enum GpxEnumStato implements Serializable {
	ERRORE, WARNING, OK
}
