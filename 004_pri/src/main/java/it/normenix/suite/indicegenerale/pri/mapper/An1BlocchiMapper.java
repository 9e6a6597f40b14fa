/*
 * Declares the Blocchi mapping. The implementing class does most of the field copying, while
 * getAnagUnica here fills anagrafeUnicaCustom on the DTO, and anagrafeUnica is left out of the
 * DTO-to-DAC direction.
 */
package it.normenix.suite.indicegenerale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.custom.An1AnagrafeUnicaCustom.An1DTOAnagrafeUnicaCustom;
import it.normenix.suite.indicegenerale.pri.custom.An1AnagrafeUnicaCustom.An1DTODettagliCustom;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOAnagrafeUnica;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOBlocchi;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.An1DACBlocchi;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class An1BlocchiMapper implements DacDtoMapper<An1DACBlocchi, An1DTOBlocchi> {

    // the parameter name is referenced by the mapping expression
    @Override
    @Mappings({
      @org.mapstruct.Mapping(target="anagrafeUnicaCustom", expression = "java(getAnagUnica(arg0))")
    })
    public abstract An1DTOBlocchi toDTO(An1DACBlocchi arg0) throws WebException;

    // Returns null when the block or its anagrafe unica is missing. Otherwise it wraps the
    // anagrafe unica as converted by An1AnagrafeUnicaMapper. A details object holding only
    // partitaIva is added only when the details exist and their pkid is non-null; details with a
    // null pkid leave dettagli unset.
    public An1DTOAnagrafeUnicaCustom getAnagUnica(An1DACBlocchi dacBlocchi) throws WebException {
        if (dacBlocchi != null && dacBlocchi.getAnagrafeUnica() != null) {
            An1AnagrafeUnicaMapper mapperAn1 = Mappers.getMapper(An1AnagrafeUnicaMapper.class);
            An1DTOAnagrafeUnicaCustom dto = new An1DTOAnagrafeUnicaCustom();
            dto.setAnagrafeUnica((An1DTOAnagrafeUnica) mapperAn1.toDTO(dacBlocchi.getAnagrafeUnica()));

            if (dacBlocchi.getAnagrafeUnica().getDettagli() != null && dacBlocchi.getAnagrafeUnica().getDettagli().getPkid() != null) {
                An1DTODettagliCustom dettagliCustom = new An1DTODettagliCustom();
                dettagliCustom.setPartitaIva(dacBlocchi.getAnagrafeUnica().getDettagli().getPartitaIva());
                dto.setDettagli(dettagliCustom);
            }

            return dto;
        }

      return null;
    }

    @Override
    @Mappings({
          // Because anagrafeUnica is ignored, a DTO's anagrafeUnicaCustom never reaches the DAC,
          // and the link on the DAC stays as lookup returned it.
          @Mapping(target = "anagrafeUnica", ignore = true)
    })
    public abstract An1DACBlocchi toDAC(An1DTOBlocchi dto) throws WebException;

    @Override
    public An1DACBlocchi copyFieldsFromDtoToDac(An1DTOBlocchi dto, An1DACBlocchi dac) throws WebException {
        return null;
    }
}
