/*
 * Converts StcDACAttiConsolati records to StcDTOAttiConsolati and back, singly or in arrays and
 * lists, and copies a DTO onto a record the caller already holds. The collection methods hold no
 * field logic: after a null check they call the single-item toDTO or toDAC for each element in
 * order. Both relations, atto and consolato, become CdtDTOPkLite on the DTO side and are resolved
 * back to their record classes on the DAC side. loadUserLogCache runs once before each DTO-side
 * collection loop.
 */
package it.normenix.suite.statocivile.pri.mapper.editoratto;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiConsolati;
import it.saga.library.territorio.TerDACConsolati;
import it.saga.pubblici.statocivile.StcDACAttiConsolati;
import it.saga.pubblici.statocivile.StcDACAttiTestata;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between StcDACAttiConsolati and StcDTOAttiConsolati. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite on the DTO side.
 */
public class StcAttiConsolatoMapperImpl extends StcAttiConsolatoMapper {

    /**
     * The helpers come from MapStruct's Mappers.getMapper when each instance of this class is
     * built.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public StcDTOAttiConsolati toDTO(StcDACAttiConsolati dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAttiConsolati stcDTOAttiConsolati = new StcDTOAttiConsolati();
        // A non-null result from resolveProxy short-circuits the method. That object is returned,
        // and the fresh DTO with its field copies below is never used.
        StcDTOAttiConsolati target = cdtMapper.resolveProxy( stcDTOAttiConsolati , dac );
        if ( target != null ) {
            return target;
        }

        stcDTOAttiConsolati.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        stcDTOAttiConsolati.setCRUD( dac.getCRUD() );
        stcDTOAttiConsolati.setPkid( dac.getPkid() );
        stcDTOAttiConsolati.setDataIns( dac.getDataIns() );
        // toCdtDTOUserLog is called per element for the insert and update user ids; toDAC reverses
        // it with resolve and Long.class.
        stcDTOAttiConsolati.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        stcDTOAttiConsolati.setDataUpd( dac.getDataUpd() );
        stcDTOAttiConsolati.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        stcDTOAttiConsolati.setCountUpd( dac.getCountUpd() );
        stcDTOAttiConsolati.setAtto( CdtMapper.toCdtDTOPkLite( dac.getAtto() ) );
        // consolato uses the same static toCdtDTOPkLite as atto. On the way in it is resolved to
        // TerDACConsolati, so a type change here must also reach toDAC and copyFieldsFromDtoToDac.
        stcDTOAttiConsolati.setConsolato( CdtMapper.toCdtDTOPkLite( dac.getConsolato() ) );

        return stcDTOAttiConsolati;
    }

    @Override
    public StcDTOAttiConsolati[] toDTO(StcDACAttiConsolati[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAttiConsolati[] stcDTOAttiConsolatiTmp = new StcDTOAttiConsolati[ dac.length ];
        // It is run with the empty array and the whole source, once and before any toDTO call, so
        // every element of the loop is covered by it.
        cdtMapper.loadUserLogCache( stcDTOAttiConsolatiTmp , dac );

        // i advances with the for-each, so output position equals input position; for example, [a,
        // b, null] gives [A, B, null].
        int i = 0;
        for ( StcDACAttiConsolati stcDACAttiConsolati : dac ) {
            stcDTOAttiConsolatiTmp[ i ] = toDTO( stcDACAttiConsolati );
            i++;
        }

        return stcDTOAttiConsolatiTmp;
    }

    @Override
    public List<StcDTOAttiConsolati> toDTO(List<StcDACAttiConsolati> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The list is pre-sized to the source; toDTO results are added in order, a null result
        // included.
        List<StcDTOAttiConsolati> list = new ArrayList<StcDTOAttiConsolati>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACAttiConsolati stcDACAttiConsolati : dac ) {
            list.add( toDTO( stcDACAttiConsolati ) );
        }

        return list;
    }

    @Override
    public List<StcDTOAttiConsolati> toDTOList(StcDACAttiConsolati[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The output is a list filled from an array, holding the same count of elements in the
        // same order.
        List<StcDTOAttiConsolati> list = new ArrayList<StcDTOAttiConsolati>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACAttiConsolati stcDACAttiConsolati : dac ) {
            list.add( toDTO( stcDACAttiConsolati ) );
        }

        return list;
    }

    @Override
    public StcDTOAttiConsolati[] toDTOArray(List<StcDACAttiConsolati> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The array length comes from the source list's size, so the loop fills each slot exactly
        // once.
        StcDTOAttiConsolati[] stcDTOAttiConsolatiTmp = new StcDTOAttiConsolati[ dac.size() ];
        cdtMapper.loadUserLogCache( stcDTOAttiConsolatiTmp , dac );

        int i = 0;
        for ( StcDACAttiConsolati stcDACAttiConsolati : dac ) {
            stcDTOAttiConsolatiTmp[ i ] = toDTO( stcDACAttiConsolati );
            i++;
        }

        return stcDTOAttiConsolatiTmp;
    }

    @Override
    public StcDACAttiConsolati toDAC(StcDTOAttiConsolati dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // toDAC builds a new record every time. There is no proxy check and no loadUserLogCache
        // call in this direction.
        StcDACAttiConsolati stcDACAttiConsolati = new StcDACAttiConsolati();

        stcDACAttiConsolati.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        stcDACAttiConsolati.setPkid( dto.getPkid() );
        stcDACAttiConsolati.setCRUD( dto.getCRUD() );
        stcDACAttiConsolati.setDataIns( dto.getDataIns() );
        stcDACAttiConsolati.setDataUpd( dto.getDataUpd() );
        stcDACAttiConsolati.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        stcDACAttiConsolati.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        stcDACAttiConsolati.setCountUpd( dto.getCountUpd() );
        // Each relation is resolved with an explicit target class: StcDACAttiTestata for the act
        // and TerDACConsolati for the consulate.
        stcDACAttiConsolati.setAtto( cdtMapper.resolve( dto.getAtto(), StcDACAttiTestata.class ) );
        stcDACAttiConsolati.setConsolato( cdtMapper.resolve( dto.getConsolato(), TerDACConsolati.class ) );

        return stcDACAttiConsolati;
    }

    @Override
    public StcDACAttiConsolati[] toDAC(StcDTOAttiConsolati[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC-side collection methods only loop over toDAC, keeping index and order.
        StcDACAttiConsolati[] stcDACAttiConsolatiTmp = new StcDACAttiConsolati[ dto.length ];

        int i = 0;
        for ( StcDTOAttiConsolati stcDTOAttiConsolati : dto ) {
            stcDACAttiConsolatiTmp[ i ] = toDAC( stcDTOAttiConsolati );
            i++;
        }

        return stcDACAttiConsolatiTmp;
    }

    @Override
    public List<StcDACAttiConsolati> toDAC(List<StcDTOAttiConsolati> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACAttiConsolati> list = new ArrayList<StcDACAttiConsolati>( dto.size() );
        for ( StcDTOAttiConsolati stcDTOAttiConsolati : dto ) {
            list.add( toDAC( stcDTOAttiConsolati ) );
        }

        return list;
    }

    @Override
    public List<StcDACAttiConsolati> toDACList(StcDTOAttiConsolati[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACAttiConsolati> list = new ArrayList<StcDACAttiConsolati>( dto.length );
        for ( StcDTOAttiConsolati stcDTOAttiConsolati : dto ) {
            list.add( toDAC( stcDTOAttiConsolati ) );
        }

        return list;
    }

    @Override
    public StcDACAttiConsolati[] toDACArray(List<StcDTOAttiConsolati> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACAttiConsolati[] stcDACAttiConsolatiTmp = new StcDACAttiConsolati[ dto.size() ];

        int i = 0;
        for ( StcDTOAttiConsolati stcDTOAttiConsolati : dto ) {
            stcDACAttiConsolatiTmp[ i ] = toDAC( stcDTOAttiConsolati );
            i++;
        }

        return stcDACAttiConsolatiTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public StcDACAttiConsolati copyFieldsFromDtoToDac(StcDTOAttiConsolati dto , StcDACAttiConsolati dac) throws WebException {
        // dac is not checked, so a non-null dto with a null dac throws NullPointerException on the
        // first setter.
        if ( dto == null ) {
            return null;
        }

        // Each listed field, pkid and insert data among them, is overwritten with the dto's value
        // as it is. Only fields not set here keep the record's previous values.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setAtto( cdtMapper.resolve( dto.getAtto(), StcDACAttiTestata.class ) );
        dac.setConsolato( cdtMapper.resolve( dto.getConsolato(), TerDACConsolati.class ) );

        return dac;
    }
}
