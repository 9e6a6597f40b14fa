/*
 * Maps GpxDACDmae0dett records to GpxDTODmae0dett objects and back, for single records, arrays and
 * lists. The eight batch methods only wrap the two single-record methods in a loop. Null input
 * gives null, empty input gives an empty result, and positions are preserved. toDTO lets
 * cdtMapper.resolveProxy supply a finished DTO before any copying, while toDAC builds on an
 * instance from cdtMapper.lookup. Both finish with a static CdtMapper step.
 */
package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTODmae0dett;
import it.saga.pubblici.personale.dac.GpxDACDmae0;
import it.saga.pubblici.personale.dac.GpxDACDmae0dett;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxDmae0dettMapperImpl extends GpxDmae0dettMapper {

    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTODmae0dett[] toDTO(GpxDACDmae0dett[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTODmae0dett[] gpxDTODmae0dettTmp = new GpxDTODmae0dett[dacs.length];
        cdtMapper.loadUserLogCache( gpxDTODmae0dettTmp, dacs );
        int i = 0;
        for ( GpxDACDmae0dett gpxDACDmae0dett : dacs ) {
            gpxDTODmae0dettTmp[i] = toDTO( gpxDACDmae0dett );
            i++;
        }

        return gpxDTODmae0dettTmp;
    }

    /**
     * The list is presized to dacs.size(). As in the other DAC-to-DTO batches, loadUserLogCache
     * sees the empty list and every source before the loop.
     */
    @Override
    public List<GpxDTODmae0dett> toDTO(List<GpxDACDmae0dett> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTODmae0dett> list = new ArrayList<GpxDTODmae0dett>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACDmae0dett gpxDACDmae0dett : dacs ) {
            list.add( toDTO( gpxDACDmae0dett ) );
        }

        return list;
    }

    @Override
    public List<GpxDTODmae0dett> toDTOList(GpxDACDmae0dett[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTODmae0dett> list = new ArrayList<GpxDTODmae0dett>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACDmae0dett gpxDACDmae0dett : dacs ) {
            list.add( toDTO( gpxDACDmae0dett ) );
        }

        return list;
    }

    /**
     * List in, array out. The index i keeps each slot equal to the element's iteration position,
     * so a null element ends up as a null slot.
     */
    @Override
    public GpxDTODmae0dett[] toDTOArray(List<GpxDACDmae0dett> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTODmae0dett[] gpxDTODmae0dettTmp = new GpxDTODmae0dett[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTODmae0dettTmp, dacs );
        int i = 0;
        for ( GpxDACDmae0dett gpxDACDmae0dett : dacs ) {
            gpxDTODmae0dettTmp[i] = toDTO( gpxDACDmae0dett );
            i++;
        }

        return gpxDTODmae0dettTmp;
    }

    @Override
    public GpxDACDmae0dett[] toDAC(GpxDTODmae0dett[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACDmae0dett[] gpxDACDmae0dettTmp = new GpxDACDmae0dett[dtos.length];
        int i = 0;
        for ( GpxDTODmae0dett gpxDTODmae0dett : dtos ) {
            gpxDACDmae0dettTmp[i] = toDAC( gpxDTODmae0dett );
            i++;
        }

        return gpxDACDmae0dettTmp;
    }

    /**
     * Unlike the DTO direction, no batch preparation runs here. Each DTO is converted
     * independently by toDAC(dto).
     */
    @Override
    public List<GpxDACDmae0dett> toDAC(List<GpxDTODmae0dett> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACDmae0dett> list = new ArrayList<GpxDACDmae0dett>( dtos.size() );
        for ( GpxDTODmae0dett gpxDTODmae0dett : dtos ) {
            list.add( toDAC( gpxDTODmae0dett ) );
        }

        return list;
    }

    @Override
    public List<GpxDACDmae0dett> toDACList(GpxDTODmae0dett[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACDmae0dett> list = new ArrayList<GpxDACDmae0dett>( dtos.length );
        for ( GpxDTODmae0dett gpxDTODmae0dett : dtos ) {
            list.add( toDAC( gpxDTODmae0dett ) );
        }

        return list;
    }

    @Override
    public GpxDACDmae0dett[] toDACArray(List<GpxDTODmae0dett> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACDmae0dett[] gpxDACDmae0dettTmp = new GpxDACDmae0dett[dtos.size()];
        int i = 0;
        for ( GpxDTODmae0dett gpxDTODmae0dett : dtos ) {
            gpxDACDmae0dettTmp[i] = toDAC( gpxDTODmae0dett );
            i++;
        }

        return gpxDACDmae0dettTmp;
    }

    /**
     * Works like toDAC(dto), except that the caller's dac replaces the lookup result. When dto is
     * null it returns null without touching dac. A null dac with a non-null dto is dereferenced
     * and fails at the latest at setMessages.
     */
    @Override
    public GpxDACDmae0dett copyFieldsFromDtoToDac(GpxDTODmae0dett dto, GpxDACDmae0dett dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // The DTO's user objects are resolved to Long ids for the DAC, the reverse of
        // toCdtDTOUserLog in toDTO.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setDmae0( (GpxDACDmae0) cdtMapper.resolve( dto.getDmae0(), GpxDACDmae0.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    @Override
    public GpxDTODmae0dett toDTO(GpxDACDmae0dett dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTODmae0dett gpxDTODmae0dett = new GpxDTODmae0dett();
        // resolveProxy receives the new empty DTO and the source. When it returns a non-null
        // object, that object is the result and the field copying below is skipped.
        GpxDTODmae0dett target = (GpxDTODmae0dett) cdtMapper.resolveProxy( gpxDTODmae0dett, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTODmae0dett.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTODmae0dett.setCRUD( dac.getCRUD() );
        gpxDTODmae0dett.setPkid( dac.getPkid() );
        gpxDTODmae0dett.setDataIns( dac.getDataIns() );
        gpxDTODmae0dett.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTODmae0dett.setDataUpd( dac.getDataUpd() );
        gpxDTODmae0dett.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTODmae0dett.setCountUpd( dac.getCountUpd() );
        // The linked Dmae0 is not converted in full. The static toCdtDTOPkLite builds the value
        // kept on the DTO, which toDAC later resolves back to a GpxDACDmae0.
        gpxDTODmae0dett.setDmae0( CdtMapper.toCdtDTOPkLite( dac.getDmae0() ) );
        CdtMapper.resolveToString( gpxDTODmae0dett, dac );

        return gpxDTODmae0dett;
    }

    @Override
    public GpxDACDmae0dett toDAC(GpxDTODmae0dett dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The instance is taken from lookup, not constructed, and it is dereferenced at once, so
        // lookup must return a non-null GpxDACDmae0dett.
        GpxDACDmae0dett gpxDACDmae0dett = (GpxDACDmae0dett) cdtMapper.lookup( dto, GpxDACDmae0dett.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACDmae0dett );
        // resolveFakeProxy has already run on that instance, so every copy below is applied on top
        // of whatever state it left. Messages are converted through msgMessagesMapper.
        gpxDACDmae0dett.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACDmae0dett.setPkid( dto.getPkid() );
        gpxDACDmae0dett.setCRUD( dto.getCRUD() );
        gpxDACDmae0dett.setDataIns( dto.getDataIns() );
        gpxDACDmae0dett.setDataUpd( dto.getDataUpd() );
        gpxDACDmae0dett.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACDmae0dett.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        // resolveCountUpd is called after the last setter, so it acts after this plain copy and
        // its treatment of the update count wins.
        gpxDACDmae0dett.setCountUpd( dto.getCountUpd() );
        gpxDACDmae0dett.setDmae0( (GpxDACDmae0) cdtMapper.resolve( dto.getDmae0(), GpxDACDmae0.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACDmae0dett );

        return gpxDACDmae0dett;
    }
}
