/*
 * Gives this package its own subtype of GpxDTOInfoAbstract, adding no members.
 */
package it.normenix.suite.presenzeassenze.pri.dto;

import it.normenix.suite.core.personale.lib.dto.GpxDTOInfoAbstract;

public class KrnDTOInfo extends GpxDTOInfoAbstract {
}
