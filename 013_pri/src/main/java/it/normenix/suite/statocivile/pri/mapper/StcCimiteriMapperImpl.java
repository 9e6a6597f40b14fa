/*
 * Converts cemetery records between StcDACCimiteri and StcDTOCimiteri in both directions, singly
 * and as arrays or lists. The field mapping lives only in the single-element toDTO and toDAC. Each
 * batch overload sizes a container to the input and delegates element by element, in order. Toward
 * the DTO, every element passes cdtMapper.resolveProxy first, and the batch forms call
 * cdtMapper.loadUserLogCache once beforehand. The record carries audit data, a description and two
 * territorial relations.
 */
package it.normenix.suite.statocivile.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.tabelle.StcDTOCimiteri;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.statocivile.StcDACCimiteri;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between StcDACCimiteri and StcDTOCimiteri. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite on the DTO side.
 */
public class StcCimiteriMapperImpl extends StcCimiteriMapper {

    /**
     * Built once through MapStruct's Mappers factory and shared by all methods, for proxy
     * resolution, batch user-log preparation, audit-user conversion and resolving relations back.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Handles the message container in both directions.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public StcDTOCimiteri toDTO(StcDACCimiteri dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOCimiteri stcDTOCimiteri = new StcDTOCimiteri();
        // A non-null result from resolveProxy is returned directly, and the field copies below are
        // skipped.
        StcDTOCimiteri target = cdtMapper.resolveProxy( stcDTOCimiteri , dac );
        if ( target != null ) {
            return target;
        }

        stcDTOCimiteri.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        stcDTOCimiteri.setCRUD( dac.getCRUD() );
        stcDTOCimiteri.setPkid( dac.getPkid() );
        // Dates and countUpd pass through unchanged; the insert and update users are wrapped by
        // toCdtDTOUserLog on the instance mapper.
        stcDTOCimiteri.setDataIns( dac.getDataIns() );
        stcDTOCimiteri.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        stcDTOCimiteri.setDataUpd( dac.getDataUpd() );
        stcDTOCimiteri.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        stcDTOCimiteri.setCountUpd( dac.getCountUpd() );
        stcDTOCimiteri.setDes( dac.getDes() );
        // comune and accesso are reduced by the static CdtMapper.toCdtDTOPkLite; toDAC resolves
        // them back to TerDACComuni and TerDACAccessi.
        stcDTOCimiteri.setComune( CdtMapper.toCdtDTOPkLite( dac.getComune() ) );
        stcDTOCimiteri.setAccesso( CdtMapper.toCdtDTOPkLite( dac.getAccesso() ) );

        return stcDTOCimiteri;
    }

    @Override
    public StcDTOCimiteri[] toDTO(StcDACCimiteri[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // One slot per source element, in the same position; a null element becomes a null slot.
        StcDTOCimiteri[] stcDTOCimiteriTmp = new StcDTOCimiteri[ dac.length ];
        // Runs once, before the per-element conversions and with the target still empty; an empty
        // source still makes the call and returns an empty array.
        cdtMapper.loadUserLogCache( stcDTOCimiteriTmp , dac );

        int i = 0;
        for ( StcDACCimiteri stcDACCimiteri : dac ) {
            stcDTOCimiteriTmp[ i ] = toDTO( stcDACCimiteri );
            i++;
        }

        return stcDTOCimiteriTmp;
    }

    @Override
    public List<StcDTOCimiteri> toDTO(List<StcDACCimiteri> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The capacity hint comes from size(); entries are appended in source order.
        List<StcDTOCimiteri> list = new ArrayList<StcDTOCimiteri>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACCimiteri stcDACCimiteri : dac ) {
            list.add( toDTO( stcDACCimiteri ) );
        }

        return list;
    }

    @Override
    public List<StcDTOCimiteri> toDTOList(StcDACCimiteri[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // List result from an array source; the flow is otherwise identical.
        List<StcDTOCimiteri> list = new ArrayList<StcDTOCimiteri>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACCimiteri stcDACCimiteri : dac ) {
            list.add( toDTO( stcDACCimiteri ) );
        }

        return list;
    }

    @Override
    public StcDTOCimiteri[] toDTOArray(List<StcDACCimiteri> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The size is fixed here; i tracks the write index during iteration.
        StcDTOCimiteri[] stcDTOCimiteriTmp = new StcDTOCimiteri[ dac.size() ];
        cdtMapper.loadUserLogCache( stcDTOCimiteriTmp , dac );

        int i = 0;
        for ( StcDACCimiteri stcDACCimiteri : dac ) {
            stcDTOCimiteriTmp[ i ] = toDTO( stcDACCimiteri );
            i++;
        }

        return stcDTOCimiteriTmp;
    }

    @Override
    public StcDACCimiteri toDAC(StcDTOCimiteri dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Each call builds a new StcDACCimiteri, with no proxy check and no batch step in this
        // direction.
        StcDACCimiteri stcDACCimiteri = new StcDACCimiteri();

        stcDACCimiteri.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        stcDACCimiteri.setPkid( dto.getPkid() );
        stcDACCimiteri.setCRUD( dto.getCRUD() );
        stcDACCimiteri.setDataIns( dto.getDataIns() );
        stcDACCimiteri.setDataUpd( dto.getDataUpd() );
        // Audit users are resolved back to Long ids, the counterpart of toCdtDTOUserLog in toDTO.
        stcDACCimiteri.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        stcDACCimiteri.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        stcDACCimiteri.setCountUpd( dto.getCountUpd() );
        stcDACCimiteri.setDes( dto.getDes() );
        // The lite references from the DTO become territorial entity instances again.
        stcDACCimiteri.setComune( cdtMapper.resolve( dto.getComune(), TerDACComuni.class ) );
        stcDACCimiteri.setAccesso( cdtMapper.resolve( dto.getAccesso(), TerDACAccessi.class ) );

        return stcDACCimiteri;
    }

    @Override
    public StcDACCimiteri[] toDAC(StcDTOCimiteri[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Input order and nulls are kept slot for slot.
        StcDACCimiteri[] stcDACCimiteriTmp = new StcDACCimiteri[ dto.length ];

        int i = 0;
        for ( StcDTOCimiteri stcDTOCimiteri : dto ) {
            stcDACCimiteriTmp[ i ] = toDAC( stcDTOCimiteri );
            i++;
        }

        return stcDACCimiteriTmp;
    }

    @Override
    public List<StcDACCimiteri> toDAC(List<StcDTOCimiteri> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Each element is converted independently and appended.
        List<StcDACCimiteri> list = new ArrayList<StcDACCimiteri>( dto.size() );
        for ( StcDTOCimiteri stcDTOCimiteri : dto ) {
            list.add( toDAC( stcDTOCimiteri ) );
        }

        return list;
    }

    @Override
    public List<StcDACCimiteri> toDACList(StcDTOCimiteri[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Capacity taken from the array length.
        List<StcDACCimiteri> list = new ArrayList<StcDACCimiteri>( dto.length );
        for ( StcDTOCimiteri stcDTOCimiteri : dto ) {
            list.add( toDAC( stcDTOCimiteri ) );
        }

        return list;
    }

    @Override
    public StcDACCimiteri[] toDACArray(List<StcDTOCimiteri> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Sized once from the list before iterating.
        StcDACCimiteri[] stcDACCimiteriTmp = new StcDACCimiteri[ dto.size() ];

        int i = 0;
        for ( StcDTOCimiteri stcDTOCimiteri : dto ) {
            stcDACCimiteriTmp[ i ] = toDAC( stcDTOCimiteri );
            i++;
        }

        return stcDACCimiteriTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public StcDACCimiteri copyFieldsFromDtoToDac(StcDTOCimiteri dto , StcDACCimiteri dac) throws WebException {
        // dac must be non-null whenever dto is, since the first setter below dereferences it.
        if ( dto == null ) {
            return null;
        }

        // Covers exactly the fields toDAC sets. A null in dto overwrites the value in dac, since
        // no setter is guarded.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setDes( dto.getDes() );
        dac.setComune( cdtMapper.resolve( dto.getComune(), TerDACComuni.class ) );
        dac.setAccesso( cdtMapper.resolve( dto.getAccesso(), TerDACAccessi.class ) );

        // Returns the same dac that was passed in.
        return dac;
    }
}
