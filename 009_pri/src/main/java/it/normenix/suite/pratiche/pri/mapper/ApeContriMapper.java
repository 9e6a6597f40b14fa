/*
 * Converts contribution records between ApeDACContri and ApeDTOContri. Four flags, flgPratica,
 * flgDetrai, flgExAgricola and ablusso, are Boolean on the DTO and strings on the DAC, as the SN
 * helpers return String. Both abstract methods name these four targets and route them through the
 * protected helpers. All other fields are left to MapStruct's by-name mapping, using the mappers
 * listed in uses.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTOContri;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.commonPratiche.Ap1Utils;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACContri;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper(
	uses = {
		CdtMapper.class, MsgMessagesMapper.class, RepDocumentMapper.class
	}
)
public abstract class ApeContriMapper implements DacDtoMapper<ApeDACContri, ApeDTOContri> {
  // Each Boolean helper reads one flag from the DAC and converts it with Ap1Utils.siNoToBooleanNN.
  // Each SN helper goes the other way with Ap1Utils.booleanToSiNoNull.
  protected Boolean getFlgPraticaBoolean(   ApeDACContri dac) {
      return Ap1Utils.siNoToBooleanNN(dac.getFlgPratica());
  }

  protected String getFlgPraticaSN(   ApeDTOContri dto) {
      return Ap1Utils.booleanToSiNoNull(dto.getFlgPratica());
  }

  protected Boolean getFlgDetraiBoolean(   ApeDACContri dac) {
      return Ap1Utils.siNoToBooleanNN(dac.getFlgDetrai());
  }

  protected String getFlgDetraiSN(   ApeDTOContri dto) {
      return Ap1Utils.booleanToSiNoNull(dto.getFlgDetrai());
  }

  protected Boolean getFlgExAgricolaBoolean(   ApeDACContri dac) {
      return Ap1Utils.siNoToBooleanNN(dac.getFlgExAgricola());
  }

  protected String getFlgExAgricolaSN(   ApeDTOContri dto) {
      return Ap1Utils.booleanToSiNoNull(dto.getFlgExAgricola());
  }

  protected Boolean getAblussoBoolean(   ApeDACContri dac) {
      return Ap1Utils.siNoToBooleanNN(dac.getAblusso());
  }

  protected String getAblussoSN(   ApeDTOContri dto) {
      return Ap1Utils.booleanToSiNoNull(dto.getAblusso());
  }

  // The expression strings call the helpers by name and refer to the parameter as dac. Renaming a
  // helper or this parameter means editing these strings too.
  @Override
  @Mappings({
  	@Mapping(
  		target = "flgPratica", 
  		expression = "java( getFlgPraticaBoolean(dac) )"
  	), 
    @Mapping(
  		target = "flgDetrai", 
  		expression = "java( getFlgDetraiBoolean(dac) )"
  	), 
    @Mapping(
  		target = "flgExAgricola", 
  		expression = "java( getFlgExAgricolaBoolean(dac) )"
  	), 
    @Mapping(
  		target = "ablusso", 
  		expression = "java( getAblussoBoolean(dac) )"
  	) 
  })
  public abstract ApeDTOContri toDTO(ApeDACContri dac) throws WebException;
  
  // This mirrors toDTO: the same four targets are filled through the SN helpers. The expressions
  // depend on the parameter being named dto.
  @Override
  @Mappings({
  	@Mapping(
  		target = "flgPratica", 
  		expression = "java( getFlgPraticaSN(dto) )"
  	), 
    @Mapping(
  		target = "flgDetrai", 
  		expression = "java( getFlgDetraiSN(dto) )"
  	), 
    @Mapping(
  		target = "flgExAgricola", 
  		expression = "java( getFlgExAgricolaSN(dto) )"
  	), 
    @Mapping(
  		target = "ablusso", 
  		expression = "java( getAblussoSN(dto) )"
  	) 
  })
  public abstract ApeDACContri toDAC(ApeDTOContri dto) throws WebException;
}
