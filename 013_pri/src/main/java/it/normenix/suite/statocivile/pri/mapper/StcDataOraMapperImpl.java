/*
 * Converts act date-and-time records between StcDACAttiDateOre and StcDTODataOra in both
 * directions, singly and as arrays or lists. The single-element toDTO and toDAC hold the field
 * mapping. The batch overloads size a container to the input and delegate per element, keeping
 * order. Toward the DTO, each element first goes through cdtMapper.resolveProxy, and the batch
 * forms call cdtMapper.loadUserLogCache once before converting. Apart from audit data, a record
 * carries a link to its act header, the date and a flag.
 */
package it.normenix.suite.statocivile.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTODataOra;
import it.saga.pubblici.statocivile.StcDACAttiDateOre;
import it.saga.pubblici.statocivile.StcDACAttiTestata;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between StcDACAttiDateOre and StcDTODataOra. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite on the DTO side.
 */
public class StcDataOraMapperImpl extends StcDataOraMapper {

    /**
     * Created once through MapStruct's Mappers factory and used by every method that converts
     * audit users, resolves the act relation or prepares a batch.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Maps the message container with toMsgDTOContainer one way and toMsgDacContainer the other.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public StcDTODataOra toDTO(StcDACAttiDateOre dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTODataOra stcDTODataOra = new StcDTODataOra();
        // When resolveProxy yields a non-null object, it is returned at once and no field below is
        // copied.
        StcDTODataOra target = cdtMapper.resolveProxy( stcDTODataOra , dac );
        if ( target != null ) {
            return target;
        }

        stcDTODataOra.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        stcDTODataOra.setCRUD( dac.getCRUD() );
        stcDTODataOra.setPkid( dac.getPkid() );
        // The audit dates and countUpd are copied as they are, while each user id is wrapped
        // through toCdtDTOUserLog.
        stcDTODataOra.setDataIns( dac.getDataIns() );
        stcDTODataOra.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        stcDTODataOra.setDataUpd( dac.getDataUpd() );
        stcDTODataOra.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        stcDTODataOra.setCountUpd( dac.getCountUpd() );
        // The act relation is reduced by the static helper; toDAC resolves it back against
        // StcDACAttiTestata.
        stcDTODataOra.setAtto( CdtMapper.toCdtDTOPkLite( dac.getAtto() ) );
        // data and flgConOre are copied as independent values; nothing here checks one against the
        // other.
        stcDTODataOra.setData( dac.getData() );
        stcDTODataOra.setFlgConOre( dac.getFlgConOre() );

        return stcDTODataOra;
    }

    @Override
    public StcDTODataOra[] toDTO(StcDACAttiDateOre[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The array matches the source in length and position; for example, a source of four
        // elements with the last one null ends with null at index 3.
        StcDTODataOra[] stcDTODataOraTmp = new StcDTODataOra[ dac.length ];
        // Runs once for the batch, with the target still empty, ahead of the per-element toDTO
        // calls; it also runs for an empty source.
        cdtMapper.loadUserLogCache( stcDTODataOraTmp , dac );

        int i = 0;
        for ( StcDACAttiDateOre stcDACAttiDateOre : dac ) {
            stcDTODataOraTmp[ i ] = toDTO( stcDACAttiDateOre );
            i++;
        }

        return stcDTODataOraTmp;
    }

    @Override
    public List<StcDTODataOra> toDTO(List<StcDACAttiDateOre> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // size() is only the starting capacity; the list fills by appending in source order.
        List<StcDTODataOra> list = new ArrayList<StcDTODataOra>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACAttiDateOre stcDACAttiDateOre : dac ) {
            list.add( toDTO( stcDACAttiDateOre ) );
        }

        return list;
    }

    @Override
    public List<StcDTODataOra> toDTOList(StcDACAttiDateOre[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Same steps as the list overload, starting from an array.
        List<StcDTODataOra> list = new ArrayList<StcDTODataOra>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACAttiDateOre stcDACAttiDateOre : dac ) {
            list.add( toDTO( stcDACAttiDateOre ) );
        }

        return list;
    }

    @Override
    public StcDTODataOra[] toDTOArray(List<StcDACAttiDateOre> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The slot count is fixed from size(), and i moves with the iterator.
        StcDTODataOra[] stcDTODataOraTmp = new StcDTODataOra[ dac.size() ];
        cdtMapper.loadUserLogCache( stcDTODataOraTmp , dac );

        int i = 0;
        for ( StcDACAttiDateOre stcDACAttiDateOre : dac ) {
            stcDTODataOraTmp[ i ] = toDTO( stcDACAttiDateOre );
            i++;
        }

        return stcDTODataOraTmp;
    }

    @Override
    public StcDACAttiDateOre toDAC(StcDTODataOra dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // A new StcDACAttiDateOre is created on every call; this direction has no proxy check.
        StcDACAttiDateOre stcDACAttiDateOre = new StcDACAttiDateOre();

        stcDACAttiDateOre.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        stcDACAttiDateOre.setPkid( dto.getPkid() );
        stcDACAttiDateOre.setCRUD( dto.getCRUD() );
        stcDACAttiDateOre.setDataIns( dto.getDataIns() );
        stcDACAttiDateOre.setDataUpd( dto.getDataUpd() );
        // Audit users return to Long ids through resolve.
        stcDACAttiDateOre.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        stcDACAttiDateOre.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        stcDACAttiDateOre.setCountUpd( dto.getCountUpd() );
        // The lite act reference is resolved into a StcDACAttiTestata.
        stcDACAttiDateOre.setAtto( cdtMapper.resolve( dto.getAtto(), StcDACAttiTestata.class ) );
        stcDACAttiDateOre.setData( dto.getData() );
        stcDACAttiDateOre.setFlgConOre( dto.getFlgConOre() );

        return stcDACAttiDateOre;
    }

    @Override
    public StcDACAttiDateOre[] toDAC(StcDTODataOra[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Positions are preserved, and a null DTO leaves a null slot.
        StcDACAttiDateOre[] stcDACAttiDateOreTmp = new StcDACAttiDateOre[ dto.length ];

        int i = 0;
        for ( StcDTODataOra stcDTODataOra : dto ) {
            stcDACAttiDateOreTmp[ i ] = toDAC( stcDTODataOra );
            i++;
        }

        return stcDACAttiDateOreTmp;
    }

    @Override
    public List<StcDACAttiDateOre> toDAC(List<StcDTODataOra> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // No batch preparation in this direction; each element is converted alone and appended.
        List<StcDACAttiDateOre> list = new ArrayList<StcDACAttiDateOre>( dto.size() );
        for ( StcDTODataOra stcDTODataOra : dto ) {
            list.add( toDAC( stcDTODataOra ) );
        }

        return list;
    }

    @Override
    public List<StcDACAttiDateOre> toDACList(StcDTODataOra[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Capacity taken from the array length.
        List<StcDACAttiDateOre> list = new ArrayList<StcDACAttiDateOre>( dto.length );
        for ( StcDTODataOra stcDTODataOra : dto ) {
            list.add( toDAC( stcDTODataOra ) );
        }

        return list;
    }

    @Override
    public StcDACAttiDateOre[] toDACArray(List<StcDTODataOra> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Sized from the list once; the loop fills each slot in iteration order.
        StcDACAttiDateOre[] stcDACAttiDateOreTmp = new StcDACAttiDateOre[ dto.size() ];

        int i = 0;
        for ( StcDTODataOra stcDTODataOra : dto ) {
            stcDACAttiDateOreTmp[ i ] = toDAC( stcDTODataOra );
            i++;
        }

        return stcDACAttiDateOreTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public StcDACAttiDateOre copyFieldsFromDtoToDac(StcDTODataOra dto , StcDACAttiDateOre dac) throws WebException {
        // With a non-null dto, a null dac throws NullPointerException at the first setter.
        if ( dto == null ) {
            return null;
        }

        // Writes the same fields as toDAC without null checks, so empty values in dto clear the
        // matching values in dac.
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

        // Gives back the caller's own dac instance.
        return dac;
    }
}
