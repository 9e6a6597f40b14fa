/*
 * Maps GpxDACInpsdatipartsp to and from the full GpxDTOInpsdatipartsp. Besides the audit fields
 * and messages, the DTO carries eight SP fields and a link to a GpxDACInpsdatiretr. The eight
 * array and list variants delegate each element to toDTO(dac) or toDAC(dto), and only the four
 * that produce DTOs call loadUserLogCache first. On the way out the link is converted by the
 * static CdtMapper.toCdtDTOPkLite; on the way in it is rebuilt by cdtMapper.resolve with a cast to
 * GpxDACInpsdatiretr.
 */
package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsdatipartsp;
import it.saga.pubblici.personale.dac.GpxDACInpsdatipartsp;
import it.saga.pubblici.personale.dac.GpxDACInpsdatiretr;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxInpsdatipartspMapperImpl extends GpxInpsdatipartspMapper {

    /**
     * Comes from MapStruct's Mappers factory at construction. It supplies the lookup, proxy,
     * user-log and resolve calls used by every conversion here.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOInpsdatipartsp[] toDTO(GpxDACInpsdatipartsp[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsdatipartsp[] gpxDTOInpsdatipartspTmp = new GpxDTOInpsdatipartsp[dacs.length];
        // Runs once over the untouched result and the full source, ahead of the loop, so it
        // precedes every per-element toCdtDTOUserLog call, even when the input is empty.
        cdtMapper.loadUserLogCache( gpxDTOInpsdatipartspTmp, dacs );
        int i = 0;
        for ( GpxDACInpsdatipartsp gpxDACInpsdatipartsp : dacs ) {
            gpxDTOInpsdatipartspTmp[i] = toDTO( gpxDACInpsdatipartsp );
            i++;
        }

        return gpxDTOInpsdatipartspTmp;
    }

    @Override
    public List<GpxDTOInpsdatipartsp> toDTO(List<GpxDACInpsdatipartsp> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsdatipartsp> list = new ArrayList<GpxDTOInpsdatipartsp>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsdatipartsp gpxDACInpsdatipartsp : dacs ) {
            list.add( toDTO( gpxDACInpsdatipartsp ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOInpsdatipartsp> toDTOList(GpxDACInpsdatipartsp[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsdatipartsp> list = new ArrayList<GpxDTOInpsdatipartsp>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsdatipartsp gpxDACInpsdatipartsp : dacs ) {
            list.add( toDTO( gpxDACInpsdatipartsp ) );
        }

        return list;
    }

    @Override
    public GpxDTOInpsdatipartsp[] toDTOArray(List<GpxDACInpsdatipartsp> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsdatipartsp[] gpxDTOInpsdatipartspTmp = new GpxDTOInpsdatipartsp[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOInpsdatipartspTmp, dacs );
        int i = 0;
        for ( GpxDACInpsdatipartsp gpxDACInpsdatipartsp : dacs ) {
            gpxDTOInpsdatipartspTmp[i] = toDTO( gpxDACInpsdatipartsp );
            i++;
        }

        return gpxDTOInpsdatipartspTmp;
    }

    @Override
    public GpxDACInpsdatipartsp[] toDAC(GpxDTOInpsdatipartsp[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsdatipartsp[] gpxDACInpsdatipartspTmp = new GpxDACInpsdatipartsp[dtos.length];
        int i = 0;
        for ( GpxDTOInpsdatipartsp gpxDTOInpsdatipartsp : dtos ) {
            gpxDACInpsdatipartspTmp[i] = toDAC( gpxDTOInpsdatipartsp );
            i++;
        }

        return gpxDACInpsdatipartspTmp;
    }

    @Override
    public List<GpxDACInpsdatipartsp> toDAC(List<GpxDTOInpsdatipartsp> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsdatipartsp> list = new ArrayList<GpxDACInpsdatipartsp>( dtos.size() );
        for ( GpxDTOInpsdatipartsp gpxDTOInpsdatipartsp : dtos ) {
            list.add( toDAC( gpxDTOInpsdatipartsp ) );
        }

        return list;
    }

    @Override
    public List<GpxDACInpsdatipartsp> toDACList(GpxDTOInpsdatipartsp[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsdatipartsp> list = new ArrayList<GpxDACInpsdatipartsp>( dtos.length );
        for ( GpxDTOInpsdatipartsp gpxDTOInpsdatipartsp : dtos ) {
            list.add( toDAC( gpxDTOInpsdatipartsp ) );
        }

        return list;
    }

    @Override
    public GpxDACInpsdatipartsp[] toDACArray(List<GpxDTOInpsdatipartsp> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsdatipartsp[] gpxDACInpsdatipartspTmp = new GpxDACInpsdatipartsp[dtos.size()];
        int i = 0;
        for ( GpxDTOInpsdatipartsp gpxDTOInpsdatipartsp : dtos ) {
            gpxDACInpsdatipartspTmp[i] = toDAC( gpxDTOInpsdatipartsp );
            i++;
        }

        return gpxDACInpsdatipartspTmp;
    }

    @Override
    public GpxDACInpsdatipartsp copyFieldsFromDtoToDac(GpxDTOInpsdatipartsp dto, GpxDACInpsdatipartsp dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // Follows cdtMapper.resolveFakeProxy(dto, dac), so these plain copies override anything
        // that call placed on the same properties.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // The DTO user-log objects are resolved back into Long ids, the reverse of the
        // toCdtDTOUserLog step in toDTO.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        // This raw counter copy is followed, after the link is set, by CdtMapper.resolveCountUpd,
        // so that call gets the final say on the counter.
        dac.setCountUpd( dto.getCountUpd() );
        dac.setCodCausaleSP( dto.getCodCausaleSP() );
        dac.setQtaGgutiliperSP( dto.getQtaGgutiliperSP() );
        dac.setQtaNumgglavSP( dto.getQtaNumgglavSP() );
        dac.setImpContretrSP( dto.getImpContretrSP() );
        dac.setImpImporetrSP( dto.getImpImporetrSP() );
        dac.setDtaFineSP( dto.getDtaFineSP() );
        dac.setDtaInizioSP( dto.getDtaInizioSP() );
        dac.setCodTiporecoSP( dto.getCodTiporecoSP() );
        // The resolved value is cast before being stored, so cdtMapper.resolve must return null or
        // a GpxDACInpsdatiretr, or a ClassCastException is thrown.
        dac.setInpsdatiretr( (GpxDACInpsdatiretr) cdtMapper.resolve( dto.getInpsdatiretr(), GpxDACInpsdatiretr.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    @Override
    public GpxDTOInpsdatipartsp toDTO(GpxDACInpsdatipartsp dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOInpsdatipartsp gpxDTOInpsdatipartsp = new GpxDTOInpsdatipartsp();
        GpxDTOInpsdatipartsp target = (GpxDTOInpsdatipartsp) cdtMapper.resolveProxy( gpxDTOInpsdatipartsp, dac );
        if ( target != null ) {
            return target;
        }

        // Reached only when resolveProxy gave null. Messages, user ids and the link are converted;
        // the SP fields are copied unchanged.
        gpxDTOInpsdatipartsp.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOInpsdatipartsp.setCRUD( dac.getCRUD() );
        gpxDTOInpsdatipartsp.setPkid( dac.getPkid() );
        gpxDTOInpsdatipartsp.setDataIns( dac.getDataIns() );
        gpxDTOInpsdatipartsp.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOInpsdatipartsp.setDataUpd( dac.getDataUpd() );
        gpxDTOInpsdatipartsp.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOInpsdatipartsp.setCountUpd( dac.getCountUpd() );
        gpxDTOInpsdatipartsp.setCodCausaleSP( dac.getCodCausaleSP() );
        gpxDTOInpsdatipartsp.setQtaGgutiliperSP( dac.getQtaGgutiliperSP() );
        gpxDTOInpsdatipartsp.setQtaNumgglavSP( dac.getQtaNumgglavSP() );
        gpxDTOInpsdatipartsp.setImpContretrSP( dac.getImpContretrSP() );
        gpxDTOInpsdatipartsp.setImpImporetrSP( dac.getImpImporetrSP() );
        gpxDTOInpsdatipartsp.setDtaFineSP( dac.getDtaFineSP() );
        gpxDTOInpsdatipartsp.setDtaInizioSP( dac.getDtaInizioSP() );
        gpxDTOInpsdatipartsp.setCodTiporecoSP( dac.getCodTiporecoSP() );
        // The link goes through the static CdtMapper.toCdtDTOPkLite, not through
        // GpxInpsdatiretrMapperImpl.
        gpxDTOInpsdatipartsp.setInpsdatiretr( CdtMapper.toCdtDTOPkLite( dac.getInpsdatiretr() ) );
        // Placed after every setter, including the link, so it runs on the completed DTO.
        CdtMapper.resolveToString( gpxDTOInpsdatipartsp, dac );

        return gpxDTOInpsdatipartsp;
    }

    @Override
    public GpxDACInpsdatipartsp toDAC(GpxDTOInpsdatipartsp dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACInpsdatipartsp gpxDACInpsdatipartsp = (GpxDACInpsdatipartsp) cdtMapper.lookup( dto, GpxDACInpsdatipartsp.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACInpsdatipartsp );
        gpxDACInpsdatipartsp.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACInpsdatipartsp.setPkid( dto.getPkid() );
        gpxDACInpsdatipartsp.setCRUD( dto.getCRUD() );
        gpxDACInpsdatipartsp.setDataIns( dto.getDataIns() );
        gpxDACInpsdatipartsp.setDataUpd( dto.getDataUpd() );
        gpxDACInpsdatipartsp.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACInpsdatipartsp.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACInpsdatipartsp.setCountUpd( dto.getCountUpd() );
        gpxDACInpsdatipartsp.setCodCausaleSP( dto.getCodCausaleSP() );
        gpxDACInpsdatipartsp.setQtaGgutiliperSP( dto.getQtaGgutiliperSP() );
        gpxDACInpsdatipartsp.setQtaNumgglavSP( dto.getQtaNumgglavSP() );
        gpxDACInpsdatipartsp.setImpContretrSP( dto.getImpContretrSP() );
        gpxDACInpsdatipartsp.setImpImporetrSP( dto.getImpImporetrSP() );
        gpxDACInpsdatipartsp.setDtaFineSP( dto.getDtaFineSP() );
        gpxDACInpsdatipartsp.setDtaInizioSP( dto.getDtaInizioSP() );
        gpxDACInpsdatipartsp.setCodTiporecoSP( dto.getCodTiporecoSP() );
        // Same cast rule as in copyFieldsFromDtoToDac: the value from cdtMapper.resolve must be
        // null or a GpxDACInpsdatiretr.
        gpxDACInpsdatipartsp.setInpsdatiretr( (GpxDACInpsdatiretr) cdtMapper.resolve( dto.getInpsdatiretr(), GpxDACInpsdatiretr.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACInpsdatipartsp );

        return gpxDACInpsdatipartsp;
    }
}
