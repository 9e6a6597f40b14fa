/*
 * Converts StcDACAttiDate records to StcDTOAttiDate and back, one at a time or as arrays and
 * lists, and copies a DTO onto an existing record. Field mapping lives only in the single-item
 * toDTO and toDAC and in copyFieldsFromDtoToDac. Each collection method checks for null and then
 * calls these for every element in order. data and flgConOre pass through unchanged both ways,
 * while atto becomes a CdtDTOPkLite going out and is resolved back coming in.
 */
package it.normenix.suite.statocivile.pri.mapper.editoratto;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiDate;
import it.saga.pubblici.statocivile.StcDACAttiDate;
import it.saga.pubblici.statocivile.StcDACAttiTestata;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between StcDACAttiDate and StcDTOAttiDate. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite on the DTO side.
 */
public class StcAttiDateMapperImpl extends StcAttiDateMapper {

    /**
     * Both helpers are created through MapStruct's Mappers.getMapper when this mapper is
     * constructed.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public StcDTOAttiDate toDTO(StcDACAttiDate dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAttiDate stcDTOAttiDate = new StcDTOAttiDate();
        // If resolveProxy returns a value, it is returned directly and none of the fields below
        // are set. The fresh DTO is filled only when the result is null.
        StcDTOAttiDate target = cdtMapper.resolveProxy( stcDTOAttiDate , dac );
        if ( target != null ) {
            return target;
        }

        stcDTOAttiDate.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        stcDTOAttiDate.setCRUD( dac.getCRUD() );
        stcDTOAttiDate.setPkid( dac.getPkid() );
        stcDTOAttiDate.setDataIns( dac.getDataIns() );
        // User ids become user-log values through toCdtDTOUserLog, and toDAC turns them back with
        // resolve and Long.class.
        stcDTOAttiDate.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        stcDTOAttiDate.setDataUpd( dac.getDataUpd() );
        stcDTOAttiDate.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        stcDTOAttiDate.setCountUpd( dac.getCountUpd() );
        stcDTOAttiDate.setAtto( CdtMapper.toCdtDTOPkLite( dac.getAtto() ) );
        // data and flgConOre are copied with no conversion in every direction, so their types must
        // match on the DTO and the record.
        stcDTOAttiDate.setData( dac.getData() );
        stcDTOAttiDate.setFlgConOre( dac.getFlgConOre() );

        return stcDTOAttiDate;
    }

    @Override
    public StcDTOAttiDate[] toDTO(StcDACAttiDate[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAttiDate[] stcDTOAttiDateTmp = new StcDTOAttiDate[ dac.length ];
        // It is called once, with the still-empty target and the whole source, ahead of the
        // per-element toDTO calls in the loop.
        cdtMapper.loadUserLogCache( stcDTOAttiDateTmp , dac );

        // i tracks the output slot, so results keep the source's order and length; for example,
        // [null, a] yields [null, A].
        int i = 0;
        for ( StcDACAttiDate stcDACAttiDate : dac ) {
            stcDTOAttiDateTmp[ i ] = toDTO( stcDACAttiDate );
            i++;
        }

        return stcDTOAttiDateTmp;
    }

    @Override
    public List<StcDTOAttiDate> toDTO(List<StcDACAttiDate> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The list is pre-sized to the source; each toDTO result, null or not, is appended in
        // order.
        List<StcDTOAttiDate> list = new ArrayList<StcDTOAttiDate>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACAttiDate stcDACAttiDate : dac ) {
            list.add( toDTO( stcDACAttiDate ) );
        }

        return list;
    }

    @Override
    public List<StcDTOAttiDate> toDTOList(StcDACAttiDate[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The output is a list built from an array, with the same number of elements as the
        // source.
        List<StcDTOAttiDate> list = new ArrayList<StcDTOAttiDate>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACAttiDate stcDACAttiDate : dac ) {
            list.add( toDTO( stcDACAttiDate ) );
        }

        return list;
    }

    @Override
    public StcDTOAttiDate[] toDTOArray(List<StcDACAttiDate> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The array is sized from dac.size(), so the loop fills every slot.
        StcDTOAttiDate[] stcDTOAttiDateTmp = new StcDTOAttiDate[ dac.size() ];
        cdtMapper.loadUserLogCache( stcDTOAttiDateTmp , dac );

        int i = 0;
        for ( StcDACAttiDate stcDACAttiDate : dac ) {
            stcDTOAttiDateTmp[ i ] = toDTO( stcDACAttiDate );
            i++;
        }

        return stcDTOAttiDateTmp;
    }

    @Override
    public StcDACAttiDate toDAC(StcDTOAttiDate dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // A new record is created on every call; this direction skips the proxy check done by
        // toDTO.
        StcDACAttiDate stcDACAttiDate = new StcDACAttiDate();

        stcDACAttiDate.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        stcDACAttiDate.setPkid( dto.getPkid() );
        stcDACAttiDate.setCRUD( dto.getCRUD() );
        stcDACAttiDate.setDataIns( dto.getDataIns() );
        stcDACAttiDate.setDataUpd( dto.getDataUpd() );
        stcDACAttiDate.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        stcDACAttiDate.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        stcDACAttiDate.setCountUpd( dto.getCountUpd() );
        // resolve rebuilds the act from its CdtDTOPkLite with StcDACAttiTestata as the target
        // class.
        stcDACAttiDate.setAtto( cdtMapper.resolve( dto.getAtto(), StcDACAttiTestata.class ) );
        stcDACAttiDate.setData( dto.getData() );
        stcDACAttiDate.setFlgConOre( dto.getFlgConOre() );

        return stcDACAttiDate;
    }

    @Override
    public StcDACAttiDate[] toDAC(StcDTOAttiDate[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // No loadUserLogCache call is made on this side; the loop only places each toDAC result at
        // its source index.
        StcDACAttiDate[] stcDACAttiDateTmp = new StcDACAttiDate[ dto.length ];

        int i = 0;
        for ( StcDTOAttiDate stcDTOAttiDate : dto ) {
            stcDACAttiDateTmp[ i ] = toDAC( stcDTOAttiDate );
            i++;
        }

        return stcDACAttiDateTmp;
    }

    @Override
    public List<StcDACAttiDate> toDAC(List<StcDTOAttiDate> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACAttiDate> list = new ArrayList<StcDACAttiDate>( dto.size() );
        for ( StcDTOAttiDate stcDTOAttiDate : dto ) {
            list.add( toDAC( stcDTOAttiDate ) );
        }

        return list;
    }

    @Override
    public List<StcDACAttiDate> toDACList(StcDTOAttiDate[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACAttiDate> list = new ArrayList<StcDACAttiDate>( dto.length );
        for ( StcDTOAttiDate stcDTOAttiDate : dto ) {
            list.add( toDAC( stcDTOAttiDate ) );
        }

        return list;
    }

    @Override
    public StcDACAttiDate[] toDACArray(List<StcDTOAttiDate> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACAttiDate[] stcDACAttiDateTmp = new StcDACAttiDate[ dto.size() ];

        int i = 0;
        for ( StcDTOAttiDate stcDTOAttiDate : dto ) {
            stcDACAttiDateTmp[ i ] = toDAC( stcDTOAttiDate );
            i++;
        }

        return stcDACAttiDateTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public StcDACAttiDate copyFieldsFromDtoToDac(StcDTOAttiDate dto , StcDACAttiDate dac) throws WebException {
        // dac is used unchecked, so a null dac with a non-null dto throws NullPointerException at
        // the first setter.
        if ( dto == null ) {
            return null;
        }

        // All listed fields are overwritten from the dto, pkid and insert data included, so the
        // record keeps only values this method does not set.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setAtto( cdtMapper.resolve( dto.getAtto(), StcDACAttiTestata.class ) );
        dac.setData( dto.getData() );
        dac.setFlgConOre( dto.getFlgConOre() );

        return dac;
    }
}
