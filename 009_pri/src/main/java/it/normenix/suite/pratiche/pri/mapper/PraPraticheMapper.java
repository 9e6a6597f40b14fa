/*
 * Declares the MapStruct mapper from PraDACPratiche to PraDTOPratiche, with CdtMapper,
 * MsgMessagesMapper and An1AnagrafeUnicaMapper available to the generated code. Only
 * eleDocProtocollo gets a custom rule; the other fields follow MapStruct's own matching.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.misc.PraCoreUtils;
import it.normenix.suite.indicegenerale.pri.mapper.An1AnagrafeUnicaMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOPratiche;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.pubblici.pratiche.PraDACPratiche;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper(
        uses = {
                CdtMapper.class,
                MsgMessagesMapper.class,
                An1AnagrafeUnicaMapper.class
        }
)
public abstract class PraPraticheMapper implements DacDtoMapper<PraDACPratiche, PraDTOPratiche> {

    // Returns null unless both the protocol and its documentary element are loaded, that is,
    // neither is a proxy or null. The argument itself must not be null.
    protected CdtDTOPkLite getEleDocProtocolloMapper(PraDACPratiche praDACProtocolli) {
        if ( !CdtUtils.isProxyOrNull( praDACProtocolli.getProtocollo() ) && !CdtUtils.isProxyOrNull( praDACProtocolli.getProtocollo().getElementoDocumentale() ) ) {
            return PraCoreUtils.dacToDtoPkLite( praDACProtocolli.getProtocollo().getElementoDocumentale() );
        }
        return null;
    }

    @Override
    @Mappings({
            // The name pratica in the expression refers to the toDTO parameter, so renaming that
            // parameter breaks the generated code.
            @Mapping(target = "eleDocProtocollo", expression = "java( getEleDocProtocolloMapper(pratica) )")
    })
    public abstract PraDTOPratiche toDTO(PraDACPratiche pratica)
            throws WebException;
}
