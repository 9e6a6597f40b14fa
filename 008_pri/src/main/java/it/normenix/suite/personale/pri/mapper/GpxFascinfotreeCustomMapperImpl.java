/*
 * Converts one GpxDACFascinfotree node to the lighter GpxDTOFascinfotreeCustom and back, carrying
 * the node's own fields and its nested fascinfo, which goes through GpxFascinfoMapper in both
 * directions. Unlike GpxFascinfotreeMapperImpl it copies no audit dates or users and has no batch
 * methods. Its toDTO skips resolveProxy and resolveToString, and its toDAC skips resolveFakeProxy.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOFascinfotreeCustom;
import it.saga.pubblici.personale.dac.GpxDACFascinfotree;
import it.saga.pubblici.personale.dac.GpxDACTplinealav;

import org.mapstruct.factory.Mappers;

/** Converts between GpxDACFascinfotree and GpxDTOFascinfotreeCustom: the node's own fields and its item of information. */
public class GpxFascinfotreeCustomMapperImpl extends GpxFascinfotreeCustomMapper {

    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * Mappers.getMapper loads the generated implementation by MapStruct's naming rule, here
     * GpxFascinfoMapperImpl, so the nested fascinfo gets that class's proxy handling and field
     * rules.
     */
    private final GpxFascinfoMapper gpxFascinfoMapper = Mappers.getMapper( GpxFascinfoMapper.class );

    @Override
    public GpxDTOFascinfotreeCustom toDTO(GpxDACFascinfotree dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOFascinfotreeCustom dto = new GpxDTOFascinfotreeCustom();

        dto.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        dto.setCRUD( dac.getCRUD() );
        dto.setPkid( dac.getPkid() );
        dto.setCountUpd( dac.getCountUpd() );
        dto.setTplinealav( CdtMapper.toCdtDTOPkLite( dac.getTplinealav() ) );
        dto.setCodDett( dac.getCodDett() );
        dto.setQtaOrdine( dac.getQtaOrdine() );
        dto.setFlgVisibile( dac.getFlgVisibile() );
        dto.setFlgInfobilprev( dac.getFlgInfobilprev() );
        // A null fascinfo yields null, since GpxFascinfoMapperImpl.toDTO returns null for null
        // input.
        dto.setFascinfo( gpxFascinfoMapper.toDTO( dac.getFascinfo() ) );

        return dto;
    }

    @Override
    public GpxDACFascinfotree toDAC(GpxDTOFascinfotreeCustom dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC is fetched through cdtMapper.lookup for this dto rather than created, and every
        // setter below writes into that object.
        GpxDACFascinfotree dac = cdtMapper.lookup( dto, GpxDACFascinfotree.class );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setTplinealav( cdtMapper.resolve( dto.getTplinealav(), GpxDACTplinealav.class ) );
        dac.setCodDett( dto.getCodDett() );
        dac.setQtaOrdine( dto.getQtaOrdine() );
        dac.setFlgVisibile( dto.getFlgVisibile() );
        dac.setFlgInfobilprev( dto.getFlgInfobilprev() );
        dac.setFascinfo( gpxFascinfoMapper.toDAC( dto.getFascinfo() ) );

        // Applied after the plain countUpd copy, so its outcome is the one kept on the DAC.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
