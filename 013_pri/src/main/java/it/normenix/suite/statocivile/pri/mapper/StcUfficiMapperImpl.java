/*
 * Converts Uffici records between DAC and DTO forms in both directions, as single objects, arrays
 * and lists. Every collection method allocates its result at the source size and defers each
 * element to toDTO or toDAC, so the field handling sits in those two methods and in
 * copyFieldsFromDtoToDac. Going to DTOs, the collection methods call loadUserLogCache once before
 * mapping. Only the audit user ids and messages are converted; codice, descrizione, flgPregresso
 * and flgCessato are assigned directly in both directions.
 */
package it.normenix.suite.statocivile.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.tabelle.StcDTOUffici;
import it.saga.pubblici.statocivile.StcDACUffici;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between StcDACUffici and StcDTOUffici. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite on the DTO side.
 */
public class StcUfficiMapperImpl extends StcUfficiMapper {

    /**
     * Both helpers are obtained once at construction and used by every conversion method in the
     * class.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public StcDTOUffici toDTO(StcDACUffici dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The fresh DTO is handed to resolveProxy along with dac; if a non-null object comes back,
        // it is the result and none of the copies below run.
        StcDTOUffici stcDTOUffici = new StcDTOUffici();
        StcDTOUffici target = cdtMapper.resolveProxy( stcDTOUffici , dac );
        if ( target != null ) {
            return target;
        }

        stcDTOUffici.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        stcDTOUffici.setCRUD( dac.getCRUD() );
        stcDTOUffici.setPkid( dac.getPkid() );
        stcDTOUffici.setDataIns( dac.getDataIns() );
        // Both audit user ids go through toCdtDTOUserLog; the reverse direction resolves them to
        // Long.
        stcDTOUffici.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        stcDTOUffici.setDataUpd( dac.getDataUpd() );
        stcDTOUffici.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        stcDTOUffici.setCountUpd( dac.getCountUpd() );
        // The remaining descriptive fields and flags are assigned as they are, with no conversion.
        stcDTOUffici.setCodice( dac.getCodice() );
        stcDTOUffici.setDescrizione( dac.getDescrizione() );
        stcDTOUffici.setFlgPregresso( dac.getFlgPregresso() );
        stcDTOUffici.setFlgCessato( dac.getFlgCessato() );

        return stcDTOUffici;
    }

    @Override
    public StcDTOUffici[] toDTO(StcDACUffici[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOUffici[] stcDTOUfficiTmp = new StcDTOUffici[ dac.length ];
        // The single call with the empty array and the whole source comes before the loop, and so
        // before any toCdtDTOUserLog call made while mapping elements.
        cdtMapper.loadUserLogCache( stcDTOUfficiTmp , dac );

        // i matches the for-each position; [a, null, b] maps to [A, null, B], since toDTO returns
        // null for a null element.
        int i = 0;
        for ( StcDACUffici stcDACUffici : dac ) {
            stcDTOUfficiTmp[ i ] = toDTO( stcDACUffici );
            i++;
        }

        return stcDTOUfficiTmp;
    }

    @Override
    public List<StcDTOUffici> toDTO(List<StcDACUffici> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOUffici> list = new ArrayList<StcDTOUffici>( dac.size() );
        // Same pattern with a list: preload first, then per-element mapping that keeps order and
        // null entries.
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACUffici stcDACUffici : dac ) {
            list.add( toDTO( stcDACUffici ) );
        }

        return list;
    }

    @Override
    public List<StcDTOUffici> toDTOList(StcDACUffici[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOUffici> list = new ArrayList<StcDTOUffici>( dac.length );
        // An empty array gives an empty list, not null.
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACUffici stcDACUffici : dac ) {
            list.add( toDTO( stcDACUffici ) );
        }

        return list;
    }

    @Override
    public StcDTOUffici[] toDTOArray(List<StcDACUffici> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The array length comes from dac.size() before the loop; slots follow the list's
        // iteration order.
        StcDTOUffici[] stcDTOUfficiTmp = new StcDTOUffici[ dac.size() ];
        cdtMapper.loadUserLogCache( stcDTOUfficiTmp , dac );

        int i = 0;
        for ( StcDACUffici stcDACUffici : dac ) {
            stcDTOUfficiTmp[ i ] = toDTO( stcDACUffici );
            i++;
        }

        return stcDTOUfficiTmp;
    }

    @Override
    public StcDACUffici toDAC(StcDTOUffici dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // This direction builds a new DAC every time, with no resolveProxy step.
        StcDACUffici stcDACUffici = new StcDACUffici();

        stcDACUffici.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        stcDACUffici.setPkid( dto.getPkid() );
        stcDACUffici.setCRUD( dto.getCRUD() );
        stcDACUffici.setDataIns( dto.getDataIns() );
        stcDACUffici.setDataUpd( dto.getDataUpd() );
        // The user ids are resolved back to Long through cdtMapper.resolve.
        stcDACUffici.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        stcDACUffici.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        stcDACUffici.setCountUpd( dto.getCountUpd() );
        stcDACUffici.setCodice( dto.getCodice() );
        stcDACUffici.setDescrizione( dto.getDescrizione() );
        stcDACUffici.setFlgPregresso( dto.getFlgPregresso() );
        stcDACUffici.setFlgCessato( dto.getFlgCessato() );

        return stcDACUffici;
    }

    @Override
    public StcDACUffici[] toDAC(StcDTOUffici[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // No loadUserLogCache call here; each element goes through toDAC, so nulls stay in place.
        StcDACUffici[] stcDACUfficiTmp = new StcDACUffici[ dto.length ];

        int i = 0;
        for ( StcDTOUffici stcDTOUffici : dto ) {
            stcDACUfficiTmp[ i ] = toDAC( stcDTOUffici );
            i++;
        }

        return stcDACUfficiTmp;
    }

    @Override
    public List<StcDACUffici> toDAC(List<StcDTOUffici> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACUffici> list = new ArrayList<StcDACUffici>( dto.size() );
        for ( StcDTOUffici stcDTOUffici : dto ) {
            list.add( toDAC( stcDTOUffici ) );
        }

        return list;
    }

    @Override
    public List<StcDACUffici> toDACList(StcDTOUffici[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACUffici> list = new ArrayList<StcDACUffici>( dto.length );
        for ( StcDTOUffici stcDTOUffici : dto ) {
            list.add( toDAC( stcDTOUffici ) );
        }

        return list;
    }

    @Override
    public StcDACUffici[] toDACArray(List<StcDTOUffici> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACUffici[] stcDACUfficiTmp = new StcDACUffici[ dto.size() ];

        int i = 0;
        for ( StcDTOUffici stcDTOUffici : dto ) {
            stcDACUfficiTmp[ i ] = toDAC( stcDTOUffici );
            i++;
        }

        return stcDACUfficiTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public StcDACUffici copyFieldsFromDtoToDac(StcDTOUffici dto , StcDACUffici dac) throws WebException {
        // A non-null dto needs a non-null dac, whose setters are called unchecked.
        if ( dto == null ) {
            return null;
        }

        // The same field set as toDAC is written over dac, including pkid, CRUD and countUpd, and
        // null values in dto are copied too.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setCodice( dto.getCodice() );
        dac.setDescrizione( dto.getDescrizione() );
        dac.setFlgPregresso( dto.getFlgPregresso() );
        dac.setFlgCessato( dto.getFlgCessato() );

        return dac;
    }
}
