package it.normenix.suite.indicegenerale.pri.mapper;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTONonResidenti;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafe.AnaDACStatoCivile;
import it.saga.pubblici.anagrafeUnica.An1DACNonResidenti;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class An1NonResidentiMapper implements DacDtoMapper<An1DACNonResidenti, An1DTONonResidenti> {
	
    /**
	 * ATTENZIONE: il DTO porta solo la chiave idAnaStatoCivile, mentre il DAC contiene lo stato civile
	 * <p>associato; la chiave viene risolta tramite getDacStatoCivile (null se la chiave non e' valorizzata).
	 * 
     * @param arg0 il DTO da convertire; il nome e' usato dall'espressione di mapping
     */
    @Override
    @Mappings({
        @Mapping(target = "anaStatoCivile", expression = "java( getDacStatoCivile(arg0) )"),
    })

	public abstract An1DACNonResidenti toDAC(An1DTONonResidenti arg0) throws WebException;

    @Override
    @Mappings({
        // Only the key is carried back: the DTO gets the pkid of anaStatoCivile, and MapStruct
        // leaves idAnaStatoCivile null when anaStatoCivile is null.
        @Mapping(target = "idAnaStatoCivile", source = "anaStatoCivile.pkid"),
    })
	public abstract An1DTONonResidenti toDTO( An1DACNonResidenti dac) throws WebException;

        // Static so the mapping expression can call it. The DTO is dereferenced without a check,
        // so it must not be null. The id is wrapped in a key-only CdtDTOPkLite and resolved to the
        // full status.
        public static AnaDACStatoCivile getDacStatoCivile(An1DTONonResidenti dtoNonResidenti) throws WebException {
            if (dtoNonResidenti.getIdAnaStatoCivile() != null) {
                CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
                CdtDTOPkLite dtoLite = new CdtDTOPkLite();
                dtoLite.setPkid(dtoNonResidenti.getIdAnaStatoCivile());
                return (AnaDACStatoCivile) cdtMapper.resolve(dtoLite, AnaDACStatoCivile.class);
            }
            return null;
        }
}
