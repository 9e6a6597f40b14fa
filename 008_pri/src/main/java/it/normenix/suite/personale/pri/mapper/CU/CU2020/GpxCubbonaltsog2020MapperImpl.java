/*
 * Converts GpxDACCubbonaltsog2020 records to GpxDTOCubbonaltsog2020 and back, either one object at
 * a time or in arrays and lists. Every bulk method null-checks its input, sizes the result to the
 * input and passes each element to the single-object toDTO or toDAC. All per-record copying
 * therefore lives in those two methods and in copyFieldsFromDtoToDac. Batches bound for DTOs first
 * hand the empty result and the whole source to cdtMapper.loadUserLogCache; the reverse direction
 * skips that step. Audit user ids go through cdtMapper in both directions, and the cub link is
 * carried as a reference rather than converted field by field.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2020;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubbonaltsog2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCub2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubbonaltsog2020;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCubbonaltsog2020MapperImpl extends GpxCubbonaltsog2020Mapper {

    /**
     * Each mapper instance gets these helpers once, through MapStruct's factory, and every call on
     * that instance shares them. cdtMapper handles proxies, lookups, user-log entries and
     * reference resolution; msgMessagesMapper converts the messages container.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * The result keeps the input's length and order. A null element leaves a null slot, because
     * the single-object toDTO returns null for it, so [a, null, c] becomes [toDTO(a), null,
     * toDTO(c)]. An empty array gives an empty array, and a null array gives null.
     */
    @Override
    public GpxDTOCubbonaltsog2020[] toDTO(GpxDACCubbonaltsog2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubbonaltsog2020[] gpxDTOCubbonaltsog2020Tmp = new GpxDTOCubbonaltsog2020[dacs.length];
        // This runs once, before the loop, with the still-empty target and all sources. Whatever
        // it prepares from the whole batch is therefore in place when each toDTO call reaches
        // toCdtDTOUserLog.
        cdtMapper.loadUserLogCache( gpxDTOCubbonaltsog2020Tmp, dacs );
        // i follows the for-each position, so each converted element lands in the slot that
        // matches its source index.
        int i = 0;
        for ( GpxDACCubbonaltsog2020 gpxDACCubbonaltsog2020 : dacs ) {
            gpxDTOCubbonaltsog2020Tmp[i] = toDTO( gpxDACCubbonaltsog2020 );
            i++;
        }

        return gpxDTOCubbonaltsog2020Tmp;
    }

    /**
     * This is the list form of the array version and keeps the same contract: a null list gives
     * null, null elements stay null entries, and the size and order are kept.
     */
    @Override
    public List<GpxDTOCubbonaltsog2020> toDTO(List<GpxDACCubbonaltsog2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubbonaltsog2020> list = new ArrayList<GpxDTOCubbonaltsog2020>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubbonaltsog2020 gpxDACCubbonaltsog2020 : dacs ) {
            list.add( toDTO( gpxDACCubbonaltsog2020 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCubbonaltsog2020> toDTOList(GpxDACCubbonaltsog2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubbonaltsog2020> list = new ArrayList<GpxDTOCubbonaltsog2020>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubbonaltsog2020 gpxDACCubbonaltsog2020 : dacs ) {
            list.add( toDTO( gpxDACCubbonaltsog2020 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCubbonaltsog2020[] toDTOArray(List<GpxDACCubbonaltsog2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubbonaltsog2020[] gpxDTOCubbonaltsog2020Tmp = new GpxDTOCubbonaltsog2020[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubbonaltsog2020Tmp, dacs );
        int i = 0;
        for ( GpxDACCubbonaltsog2020 gpxDACCubbonaltsog2020 : dacs ) {
            gpxDTOCubbonaltsog2020Tmp[i] = toDTO( gpxDACCubbonaltsog2020 );
            i++;
        }

        return gpxDTOCubbonaltsog2020Tmp;
    }

    /**
     * The DTO-to-DAC batch methods do not call loadUserLogCache. Each element goes through toDAC,
     * which gets its target from cdtMapper.lookup, and null elements stay null at the same index.
     */
    @Override
    public GpxDACCubbonaltsog2020[] toDAC(GpxDTOCubbonaltsog2020[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubbonaltsog2020[] gpxDACCubbonaltsog2020Tmp = new GpxDACCubbonaltsog2020[dtos.length];
        int i = 0;
        for ( GpxDTOCubbonaltsog2020 gpxDTOCubbonaltsog2020 : dtos ) {
            gpxDACCubbonaltsog2020Tmp[i] = toDAC( gpxDTOCubbonaltsog2020 );
            i++;
        }

        return gpxDACCubbonaltsog2020Tmp;
    }

    @Override
    public List<GpxDACCubbonaltsog2020> toDAC(List<GpxDTOCubbonaltsog2020> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubbonaltsog2020> list = new ArrayList<GpxDACCubbonaltsog2020>( dtos.size() );
        for ( GpxDTOCubbonaltsog2020 gpxDTOCubbonaltsog2020 : dtos ) {
            list.add( toDAC( gpxDTOCubbonaltsog2020 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubbonaltsog2020> toDACList(GpxDTOCubbonaltsog2020[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubbonaltsog2020> list = new ArrayList<GpxDACCubbonaltsog2020>( dtos.length );
        for ( GpxDTOCubbonaltsog2020 gpxDTOCubbonaltsog2020 : dtos ) {
            list.add( toDAC( gpxDTOCubbonaltsog2020 ) );
        }

        return list;
    }

    @Override
    public GpxDACCubbonaltsog2020[] toDACArray(List<GpxDTOCubbonaltsog2020> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubbonaltsog2020[] gpxDACCubbonaltsog2020Tmp = new GpxDACCubbonaltsog2020[dtos.size()];
        int i = 0;
        for ( GpxDTOCubbonaltsog2020 gpxDTOCubbonaltsog2020 : dtos ) {
            gpxDACCubbonaltsog2020Tmp[i] = toDAC( gpxDTOCubbonaltsog2020 );
            i++;
        }

        return gpxDACCubbonaltsog2020Tmp;
    }

    /**
     * Copies into a dac the caller supplies and returns that same object, with no lookup. A null
     * dto returns null and leaves dac untouched. A null dac with a non-null dto fails at the
     * latest on the first setter.
     */
    @Override
    public GpxDACCubbonaltsog2020 copyFieldsFromDtoToDac(GpxDTOCubbonaltsog2020 dto, GpxDACCubbonaltsog2020 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // The setters run after resolveFakeProxy, so every value copied here overwrites whatever
        // that call may have put in the same fields.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // Audit user ids are turned back into Long values by cdtMapper.resolve. This is the
        // reverse of toCdtDTOUserLog in toDTO.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setImp398( dto.getImp398() );
        dac.setCfs399( dto.getCfs399() );
        dac.setImp397( dto.getImp397() );
        dac.setImp396( dto.getImp396() );
        dac.setCod395( dto.getCod395() );
        // The cub link is resolved by cdtMapper and cast to GpxDACCub2020, so resolve must return
        // that type or null here. After this line, resolveCountUpd runs last, so it sees every
        // copied value.
        dac.setCub( (GpxDACCub2020) cdtMapper.resolve( dto.getCub(), GpxDACCub2020.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    /**
     * If resolveProxy returns a non-null object, that object is returned as is and none of the
     * field copies below run. Only when it returns null is the fresh DTO filled. A null dac
     * returns null.
     */
    @Override
    public GpxDTOCubbonaltsog2020 toDTO(GpxDACCubbonaltsog2020 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubbonaltsog2020 gpxDTOCubbonaltsog2020 = new GpxDTOCubbonaltsog2020();
        GpxDTOCubbonaltsog2020 target = (GpxDTOCubbonaltsog2020) cdtMapper.resolveProxy( gpxDTOCubbonaltsog2020, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCubbonaltsog2020.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubbonaltsog2020.setCRUD( dac.getCRUD() );
        gpxDTOCubbonaltsog2020.setPkid( dac.getPkid() );
        gpxDTOCubbonaltsog2020.setDataIns( dac.getDataIns() );
        // Audit ids become user-log DTOs here. In bulk calls, loadUserLogCache has already
        // received the whole source batch before this point.
        gpxDTOCubbonaltsog2020.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubbonaltsog2020.setDataUpd( dac.getDataUpd() );
        gpxDTOCubbonaltsog2020.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubbonaltsog2020.setCountUpd( dac.getCountUpd() );
        gpxDTOCubbonaltsog2020.setImp398( dac.getImp398() );
        gpxDTOCubbonaltsog2020.setCfs399( dac.getCfs399() );
        gpxDTOCubbonaltsog2020.setImp397( dac.getImp397() );
        gpxDTOCubbonaltsog2020.setImp396( dac.getImp396() );
        gpxDTOCubbonaltsog2020.setCod395( dac.getCod395() );
        // The cub is set from the static CdtMapper.toCdtDTOPkLite and not through a mapper for the
        // cub type, so the nested record's own fields are not converted here.
        gpxDTOCubbonaltsog2020.setCub( CdtMapper.toCdtDTOPkLite( dac.getCub() ) );
        // This runs after every field has been set, so it works on the complete DTO together with
        // its source.
        CdtMapper.resolveToString( gpxDTOCubbonaltsog2020, dac );

        return gpxDTOCubbonaltsog2020;
    }

    /**
     * Fills the DAC instance that cdtMapper.lookup returns for this dto, not a new object. Because
     * that result has no null check, lookup must return an instance. resolveFakeProxy runs before
     * the setters and resolveCountUpd after them, in the same order as copyFieldsFromDtoToDac.
     */
    @Override
    public GpxDACCubbonaltsog2020 toDAC(GpxDTOCubbonaltsog2020 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCubbonaltsog2020 gpxDACCubbonaltsog2020 = (GpxDACCubbonaltsog2020) cdtMapper.lookup( dto, GpxDACCubbonaltsog2020.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubbonaltsog2020 );
        gpxDACCubbonaltsog2020.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubbonaltsog2020.setPkid( dto.getPkid() );
        gpxDACCubbonaltsog2020.setCRUD( dto.getCRUD() );
        gpxDACCubbonaltsog2020.setDataIns( dto.getDataIns() );
        gpxDACCubbonaltsog2020.setDataUpd( dto.getDataUpd() );
        gpxDACCubbonaltsog2020.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubbonaltsog2020.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubbonaltsog2020.setCountUpd( dto.getCountUpd() );
        gpxDACCubbonaltsog2020.setImp398( dto.getImp398() );
        gpxDACCubbonaltsog2020.setCfs399( dto.getCfs399() );
        gpxDACCubbonaltsog2020.setImp397( dto.getImp397() );
        gpxDACCubbonaltsog2020.setImp396( dto.getImp396() );
        gpxDACCubbonaltsog2020.setCod395( dto.getCod395() );
        gpxDACCubbonaltsog2020.setCub( (GpxDACCub2020) cdtMapper.resolve( dto.getCub(), GpxDACCub2020.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubbonaltsog2020 );

        return gpxDACCubbonaltsog2020;
    }
}
