/*
 * Binds GpxDTOSaveRaplavAbstract to GpxDTORaplav and GpxDTOPersona and adds no members.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.core.personale.lib.dto.GpxDTOPersona;
import it.normenix.suite.core.personale.lib.dto.GpxDTORaplav;

public class GpxDTOSaveRaplav extends GpxDTOSaveRaplavAbstract<GpxDTORaplav, GpxDTOPersona> {

}
