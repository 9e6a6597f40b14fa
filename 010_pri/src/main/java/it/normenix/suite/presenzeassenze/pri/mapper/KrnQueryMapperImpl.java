/*
 * Converts KrnDACQuery records to KrnDTOQuery objects and back, singly or in arrays and lists.
 * Each batch method passes every element to the single-object toDTO or toDAC. Apart from messages
 * and the audit user ids, every field is copied directly, including codDbms and the three SQL text
 * fields, because this record references no other entity. Only the DAC-to-DTO batches call
 * cdtMapper.loadUserLogCache, once before any element is converted. copyFieldsFromDtoToDac writes
 * the toDAC field list into a DAC supplied by the caller.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOQuery;
import it.saga.pubblici.presenzeassenze.dac.KrnDACQuery;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between KrnDACQuery and KrnDTOQuery; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
public class KrnQueryMapperImpl extends KrnQueryMapper {

    /**
     * Helpers are taken from MapStruct's Mappers factory when the instance is built and shared by
     * all its conversions.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public KrnDTOQuery toDTO(KrnDACQuery dac) throws WebException {
        // A null source maps to null, which gives a null slot in the batch forms.
        if ( dac == null ) {
            return null;
        }

        KrnDTOQuery krnDTOQuery = new KrnDTOQuery();

        // A non-null result from resolveProxy is returned in place of the new DTO, and the copies
        // and resolveToString below are then skipped.
        KrnDTOQuery target = (KrnDTOQuery) cdtMapper.resolveProxy( krnDTOQuery, dac );
        if ( target != null ) {
            return target;
        }

        krnDTOQuery.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        krnDTOQuery.setCRUD( dac.getCRUD() );
        krnDTOQuery.setPkid( dac.getPkid() );
        krnDTOQuery.setDataIns( dac.getDataIns() );
        // Audit user ids are turned into user-log DTOs; toDAC converts them back to Long.
        krnDTOQuery.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        krnDTOQuery.setDataUpd( dac.getDataUpd() );
        krnDTOQuery.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        krnDTOQuery.setCountUpd( dac.getCountUpd() );
        krnDTOQuery.setCodDbms( dac.getCodDbms() );
        krnDTOQuery.setDesSql3( dac.getDesSql3() );
        krnDTOQuery.setDesSql2( dac.getDesSql2() );
        krnDTOQuery.setDesSql( dac.getDesSql() );
        krnDTOQuery.setDesQuery( dac.getDesQuery() );
        krnDTOQuery.setCodQuery( dac.getCodQuery() );
        krnDTOQuery.setFlgSistema( dac.getFlgSistema() );

        // Called only after every field has been copied, so it sees the complete DTO.
        CdtMapper.resolveToString( krnDTOQuery, dac );

        return krnDTOQuery;
    }

    @Override
    public KrnDTOQuery[] toDTO(KrnDACQuery[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The result array matches the source length; an empty source still calls the cache loader
        // and returns an empty array.
        KrnDTOQuery[] krnDTOQueryTmp = new KrnDTOQuery[dacs.length];
        // Called a single time before conversion starts, with the target still all null and the
        // full source.
        cdtMapper.loadUserLogCache( krnDTOQueryTmp, dacs );

        int i = 0;
        for ( KrnDACQuery krnDACQuery : dacs ) {
            krnDTOQueryTmp[i] = toDTO( krnDACQuery );
            i++;
        }

        return krnDTOQueryTmp;
    }

    @Override
    public List<KrnDTOQuery> toDTO(List<KrnDACQuery> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOQuery> list = new ArrayList<>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        // Entries are appended in source order, nulls included.
        for ( KrnDACQuery krnDACQuery : dacs ) {
            list.add( toDTO( krnDACQuery ) );
        }

        return list;
    }

    @Override
    public List<KrnDTOQuery> toDTOList(KrnDACQuery[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOQuery> list = new ArrayList<>( dacs.length );
        // Same as the list form, but it reads from an array.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACQuery krnDACQuery : dacs ) {
            list.add( toDTO( krnDACQuery ) );
        }

        return list;
    }

    @Override
    public KrnDTOQuery[] toDTOArray(List<KrnDACQuery> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The array is sized from the list and filled by index in iteration order.
        KrnDTOQuery[] krnDTOQueryTmp = new KrnDTOQuery[dacs.size()];
        cdtMapper.loadUserLogCache( krnDTOQueryTmp, dacs );

        int i = 0;
        for ( KrnDACQuery krnDACQuery : dacs ) {
            krnDTOQueryTmp[i] = toDTO( krnDACQuery );
            i++;
        }

        return krnDTOQueryTmp;
    }

    @Override
    public KrnDACQuery toDAC(KrnDTOQuery dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC comes from cdtMapper.lookup, not a constructor, and the setters below write into
        // that instance.
        KrnDACQuery krnDACQuery = cdtMapper.lookup( dto, KrnDACQuery.class );

        // Called before the copies, so fields set here that are also copied below end up with the
        // DTO's values.
        cdtMapper.resolveFakeProxy( dto, krnDACQuery );

        krnDACQuery.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        krnDACQuery.setPkid( dto.getPkid() );
        krnDACQuery.setCRUD( dto.getCRUD() );
        krnDACQuery.setDataIns( dto.getDataIns() );
        krnDACQuery.setDataUpd( dto.getDataUpd() );
        // User-log DTOs are resolved back to Long ids.
        krnDACQuery.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        krnDACQuery.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        krnDACQuery.setCountUpd( dto.getCountUpd() );
        krnDACQuery.setCodDbms( dto.getCodDbms() );
        krnDACQuery.setDesSql3( dto.getDesSql3() );
        krnDACQuery.setDesSql2( dto.getDesSql2() );
        krnDACQuery.setDesSql( dto.getDesSql() );
        krnDACQuery.setDesQuery( dto.getDesQuery() );
        krnDACQuery.setCodQuery( dto.getCodQuery() );
        krnDACQuery.setFlgSistema( dto.getFlgSistema() );

        // Called last, after the raw countUpd copy, with the DTO and the filled DAC.
        CdtMapper.resolveCountUpd( dto, krnDACQuery );

        return krnDACQuery;
    }

    @Override
    public KrnDACQuery[] toDAC(KrnDTOQuery[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // This direction loads no user-log cache; elements are converted in order, and null DTOs
        // give null slots.
        KrnDACQuery[] krnDACQueryTmp = new KrnDACQuery[dtos.length];

        int i = 0;
        for ( KrnDTOQuery krnDTOQuery : dtos ) {
            krnDACQueryTmp[i] = toDAC( krnDTOQuery );
            i++;
        }

        return krnDACQueryTmp;
    }

    @Override
    public List<KrnDACQuery> toDAC(List<KrnDTOQuery> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // One DAC is appended per DTO, in source order.
        List<KrnDACQuery> list = new ArrayList<>( dtos.size() );
        for ( KrnDTOQuery krnDTOQuery : dtos ) {
            list.add( toDAC( krnDTOQuery ) );
        }

        return list;
    }

    @Override
    public List<KrnDACQuery> toDACList(KrnDTOQuery[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACQuery> list = new ArrayList<>( dtos.length );
        for ( KrnDTOQuery krnDTOQuery : dtos ) {
            list.add( toDAC( krnDTOQuery ) );
        }

        return list;
    }

    @Override
    public KrnDACQuery[] toDACArray(List<KrnDTOQuery> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The array is sized from the list and filled by index.
        KrnDACQuery[] krnDACQueryTmp = new KrnDACQuery[dtos.size()];

        int i = 0;
        for ( KrnDTOQuery krnDTOQuery : dtos ) {
            krnDACQueryTmp[i] = toDAC( krnDTOQuery );
            i++;
        }

        return krnDACQueryTmp;
    }

    @Override
    public KrnDACQuery copyFieldsFromDtoToDac(KrnDTOQuery dto, KrnDACQuery dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setCodDbms( dto.getCodDbms() );
        dac.setDesSql3( dto.getDesSql3() );
        dac.setDesSql2( dto.getDesSql2() );
        dac.setDesSql( dto.getDesSql() );
        dac.setDesQuery( dto.getDesQuery() );
        dac.setCodQuery( dto.getCodQuery() );
        dac.setFlgSistema( dto.getFlgSistema() );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
