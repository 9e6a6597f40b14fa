/*
 * Converts publication-detail records between StcDACEstremiPubblicazioni and
 * StcDTOEstremiPubblicazioni, one at a time or as arrays and lists. The collection methods only
 * loop over the single-item toDTO or toDAC, so field handling lives in those two and in
 * copyFieldsFromDtoToDac. On the DTO side, the atto and consolato links travel through
 * toCdtDTOPkLite, but stComune travels through toCdtDTOStaticIdLite. On the way back,
 * cdtMapper.resolve turns the links into StcDACAttiTestata, TerDACComuni and TerDACConsolati. The
 * five dates and durata are copied straight across in both directions.
 */
package it.normenix.suite.statocivile.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOEstremiPubblicazioni;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.territorio.TerDACConsolati;
import it.saga.pubblici.statocivile.StcDACAttiTestata;
import it.saga.pubblici.statocivile.StcDACEstremiPubblicazioni;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between StcDACEstremiPubblicazioni and StcDTOEstremiPubblicazioni. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite on the DTO side.
 */
public class StcEstremiPubblicazioniMapperImpl extends StcEstremiPubblicazioniMapper {

    /**
     * Both helpers come from the MapStruct factory when the instance is built and are final, so
     * every call on this instance uses the same pair.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Returns either the object that cdtMapper.resolveProxy supplies or a fresh DTO filled field
     * by field.
     */
    @Override
    public StcDTOEstremiPubblicazioni toDTO(StcDACEstremiPubblicazioni dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOEstremiPubblicazioni stcDTOEstremiPubblicazioni = new StcDTOEstremiPubblicazioni();
        // The still-empty DTO and the source are offered to resolveProxy first. A non-null answer
        // is returned as is, none of the setters below run, and the fresh object is discarded.
        StcDTOEstremiPubblicazioni target = cdtMapper.resolveProxy( stcDTOEstremiPubblicazioni , dac );
        if ( target != null ) {
            return target;
        }

        stcDTOEstremiPubblicazioni.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        stcDTOEstremiPubblicazioni.setCRUD( dac.getCRUD() );
        stcDTOEstremiPubblicazioni.setPkid( dac.getPkid() );
        stcDTOEstremiPubblicazioni.setDataIns( dac.getDataIns() );
        // Only the user ids go through instance methods of cdtMapper. The three links below use
        // static CdtMapper methods.
        stcDTOEstremiPubblicazioni.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        stcDTOEstremiPubblicazioni.setDataUpd( dac.getDataUpd() );
        stcDTOEstremiPubblicazioni.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        stcDTOEstremiPubblicazioni.setCountUpd( dac.getCountUpd() );
        // The atto link is reduced to a CdtDTOPkLite. toDAC and copyFieldsFromDtoToDac turn it
        // back into a StcDACAttiTestata.
        stcDTOEstremiPubblicazioni.setAtto( CdtMapper.toCdtDTOPkLite( dac.getAtto() ) );
        // The dates and durata are copied one by one. Nothing here checks their order or ties
        // durata to the start and end dates.
        stcDTOEstremiPubblicazioni.setDataAff( dac.getDataAff() );
        stcDTOEstremiPubblicazioni.setDataIni( dac.getDataIni() );
        stcDTOEstremiPubblicazioni.setDataFin( dac.getDataFin() );
        stcDTOEstremiPubblicazioni.setDataDef( dac.getDataDef() );
        stcDTOEstremiPubblicazioni.setDataRil( dac.getDataRil() );
        stcDTOEstremiPubblicazioni.setDurata( dac.getDurata() );
        // Unlike atto and consolato, the comune link uses toCdtDTOStaticIdLite, so its DTO form
        // differs from the key form the other two links take. The reverse path resolves it to
        // TerDACComuni.
        stcDTOEstremiPubblicazioni.setStComune( CdtMapper.toCdtDTOStaticIdLite( dac.getStComune() ) );
        stcDTOEstremiPubblicazioni.setConsolato( CdtMapper.toCdtDTOPkLite( dac.getConsolato() ) );

        return stcDTOEstremiPubblicazioni;
    }

    @Override
    public StcDTOEstremiPubblicazioni[] toDTO(StcDACEstremiPubblicazioni[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOEstremiPubblicazioni[] stcDTOEstremiPubblicazioniTmp = new StcDTOEstremiPubblicazioni[ dac.length ];
        // Runs once, with the empty result array and the whole source, before the loop. The
        // toCdtDTOUserLog calls inside each toDTO therefore happen after it.
        cdtMapper.loadUserLogCache( stcDTOEstremiPubblicazioniTmp , dac );

        // The index advances for every element, null ones included, so positions line up. For
        // example, an input of two whose first element is null yields a null followed by a DTO.
        int i = 0;
        for ( StcDACEstremiPubblicazioni stcDACEstremiPubblicazioni : dac ) {
            stcDTOEstremiPubblicazioniTmp[ i ] = toDTO( stcDACEstremiPubblicazioni );
            i++;
        }

        return stcDTOEstremiPubblicazioniTmp;
    }

    @Override
    public List<StcDTOEstremiPubblicazioni> toDTO(List<StcDACEstremiPubblicazioni> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The initial size is capacity only. Each add appends one mapped element, and a null
        // source element becomes a null entry.
        List<StcDTOEstremiPubblicazioni> list = new ArrayList<StcDTOEstremiPubblicazioni>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACEstremiPubblicazioni stcDACEstremiPubblicazioni : dac ) {
            list.add( toDTO( stcDACEstremiPubblicazioni ) );
        }

        return list;
    }

    @Override
    public List<StcDTOEstremiPubblicazioni> toDTOList(StcDACEstremiPubblicazioni[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOEstremiPubblicazioni> list = new ArrayList<StcDTOEstremiPubblicazioni>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACEstremiPubblicazioni stcDACEstremiPubblicazioni : dac ) {
            list.add( toDTO( stcDACEstremiPubblicazioni ) );
        }

        return list;
    }

    @Override
    public StcDTOEstremiPubblicazioni[] toDTOArray(List<StcDACEstremiPubblicazioni> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOEstremiPubblicazioni[] stcDTOEstremiPubblicazioniTmp = new StcDTOEstremiPubblicazioni[ dac.size() ];
        cdtMapper.loadUserLogCache( stcDTOEstremiPubblicazioniTmp , dac );

        int i = 0;
        for ( StcDACEstremiPubblicazioni stcDACEstremiPubblicazioni : dac ) {
            stcDTOEstremiPubblicazioniTmp[ i ] = toDTO( stcDACEstremiPubblicazioni );
            i++;
        }

        return stcDTOEstremiPubblicazioniTmp;
    }

    /**
     * No resolveProxy and no loadUserLogCache on this side: a non-null dto always produces a newly
     * built StcDACEstremiPubblicazioni.
     */
    @Override
    public StcDACEstremiPubblicazioni toDAC(StcDTOEstremiPubblicazioni dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACEstremiPubblicazioni stcDACEstremiPubblicazioni = new StcDACEstremiPubblicazioni();

        stcDACEstremiPubblicazioni.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        stcDACEstremiPubblicazioni.setPkid( dto.getPkid() );
        stcDACEstremiPubblicazioni.setCRUD( dto.getCRUD() );
        stcDACEstremiPubblicazioni.setDataIns( dto.getDataIns() );
        stcDACEstremiPubblicazioni.setDataUpd( dto.getDataUpd() );
        // Long.class asks resolve for plain user ids, the opposite direction to toCdtDTOUserLog in
        // toDTO.
        stcDACEstremiPubblicazioni.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        stcDACEstremiPubblicazioni.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        stcDACEstremiPubblicazioni.setCountUpd( dto.getCountUpd() );
        stcDACEstremiPubblicazioni.setAtto( cdtMapper.resolve( dto.getAtto(), StcDACAttiTestata.class ) );
        stcDACEstremiPubblicazioni.setDataAff( dto.getDataAff() );
        stcDACEstremiPubblicazioni.setDataIni( dto.getDataIni() );
        stcDACEstremiPubblicazioni.setDataFin( dto.getDataFin() );
        stcDACEstremiPubblicazioni.setDataDef( dto.getDataDef() );
        stcDACEstremiPubblicazioni.setDataRil( dto.getDataRil() );
        stcDACEstremiPubblicazioni.setDurata( dto.getDurata() );
        // comune comes back from its static-id form via the same resolve call that is used for the
        // key-form links, with TerDACComuni as the target type.
        stcDACEstremiPubblicazioni.setStComune( cdtMapper.resolve( dto.getStComune(), TerDACComuni.class ) );
        stcDACEstremiPubblicazioni.setConsolato( cdtMapper.resolve( dto.getConsolato(), TerDACConsolati.class ) );

        return stcDACEstremiPubblicazioni;
    }

    @Override
    public StcDACEstremiPubblicazioni[] toDAC(StcDTOEstremiPubblicazioni[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC-bound collection methods keep the input order and length and never call
        // loadUserLogCache.
        StcDACEstremiPubblicazioni[] stcDACEstremiPubblicazioniTmp = new StcDACEstremiPubblicazioni[ dto.length ];

        int i = 0;
        for ( StcDTOEstremiPubblicazioni stcDTOEstremiPubblicazioni : dto ) {
            stcDACEstremiPubblicazioniTmp[ i ] = toDAC( stcDTOEstremiPubblicazioni );
            i++;
        }

        return stcDACEstremiPubblicazioniTmp;
    }

    @Override
    public List<StcDACEstremiPubblicazioni> toDAC(List<StcDTOEstremiPubblicazioni> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACEstremiPubblicazioni> list = new ArrayList<StcDACEstremiPubblicazioni>( dto.size() );
        for ( StcDTOEstremiPubblicazioni stcDTOEstremiPubblicazioni : dto ) {
            list.add( toDAC( stcDTOEstremiPubblicazioni ) );
        }

        return list;
    }

    @Override
    public List<StcDACEstremiPubblicazioni> toDACList(StcDTOEstremiPubblicazioni[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACEstremiPubblicazioni> list = new ArrayList<StcDACEstremiPubblicazioni>( dto.length );
        for ( StcDTOEstremiPubblicazioni stcDTOEstremiPubblicazioni : dto ) {
            list.add( toDAC( stcDTOEstremiPubblicazioni ) );
        }

        return list;
    }

    @Override
    public StcDACEstremiPubblicazioni[] toDACArray(List<StcDTOEstremiPubblicazioni> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACEstremiPubblicazioni[] stcDACEstremiPubblicazioniTmp = new StcDACEstremiPubblicazioni[ dto.size() ];

        int i = 0;
        for ( StcDTOEstremiPubblicazioni stcDTOEstremiPubblicazioni : dto ) {
            stcDACEstremiPubblicazioniTmp[ i ] = toDAC( stcDTOEstremiPubblicazioni );
            i++;
        }

        return stcDACEstremiPubblicazioniTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public StcDACEstremiPubblicazioni copyFieldsFromDtoToDac(StcDTOEstremiPubblicazioni dto , StcDACEstremiPubblicazioni dac) throws WebException {
        // Writes the same fields, in the same order, as toDAC, so adding a field means touching
        // both. A non-null dto with a null dac throws a NullPointerException at the first setter.
        // Values are passed as is, nulls included.
        if ( dto == null ) {
            return null;
        }

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setAtto( cdtMapper.resolve( dto.getAtto(), StcDACAttiTestata.class ) );
        dac.setDataAff( dto.getDataAff() );
        dac.setDataIni( dto.getDataIni() );
        dac.setDataFin( dto.getDataFin() );
        dac.setDataDef( dto.getDataDef() );
        dac.setDataRil( dto.getDataRil() );
        dac.setDurata( dto.getDurata() );
        dac.setStComune( cdtMapper.resolve( dto.getStComune(), TerDACComuni.class ) );
        dac.setConsolato( cdtMapper.resolve( dto.getConsolato(), TerDACConsolati.class ) );

        return dac;
    }
}
