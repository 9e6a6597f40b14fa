/*
 * Converts StcDACAttiNumeri records to StcDTOAttiNumeri DTOs and back, one at a time, as arrays
 * and as lists, and can also write a DTO onto an existing DAC. Each collection method hands every
 * element to the single-object toDTO or toDAC, so the field rules live only in those two methods
 * and in copyFieldsFromDtoToDac. The DTO direction first offers the new DTO to
 * cdtMapper.resolveProxy and copies fields only when that call returns null. Its collection forms
 * also call cdtMapper.loadUserLogCache once before the loop. The DAC direction turns references
 * and user IDs back into objects through cdtMapper.resolve, which is given the wanted class.
 */
package it.normenix.suite.statocivile.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiNumeri;
import it.saga.pubblici.statocivile.StcDACAttiFormule;
import it.saga.pubblici.statocivile.StcDACAttiNumeri;
import it.saga.pubblici.statocivile.StcDACAttiTestata;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between StcDACAttiNumeri and StcDTOAttiNumeri. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite on the DTO side.
 */
public class StcAttiNumeriMapperImpl extends StcAttiNumeriMapper {

    /**
     * Helper mappers are held by each instance and shared by all methods: cdtMapper handles
     * proxies, user logs, references and the user-log cache, and msgMessagesMapper converts the
     * message container in both directions.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Copies the audit fields, the code and the number. The static CdtMapper helper reduces atto
     * and attiFormula to key-only CdtDTOPkLite values, so the DTO holds references rather than
     * nested records. The two user IDs go through cdtMapper.toCdtDTOUserLog.
     */
    @Override
    public StcDTOAttiNumeri toDTO(StcDACAttiNumeri dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAttiNumeri stcDTOAttiNumeri = new StcDTOAttiNumeri();
        // The new, still empty DTO is passed to resolveProxy together with the source. A non-null
        // answer is returned as it is and the whole field copy below is skipped.
        StcDTOAttiNumeri target = cdtMapper.resolveProxy( stcDTOAttiNumeri , dac );
        if ( target != null ) {
            return target;
        }

        stcDTOAttiNumeri.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        stcDTOAttiNumeri.setCRUD( dac.getCRUD() );
        stcDTOAttiNumeri.setPkid( dac.getPkid() );
        stcDTOAttiNumeri.setDataIns( dac.getDataIns() );
        stcDTOAttiNumeri.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        stcDTOAttiNumeri.setDataUpd( dac.getDataUpd() );
        stcDTOAttiNumeri.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        stcDTOAttiNumeri.setCountUpd( dac.getCountUpd() );
        stcDTOAttiNumeri.setAtto( CdtMapper.toCdtDTOPkLite( dac.getAtto() ) );
        stcDTOAttiNumeri.setAttiFormula( CdtMapper.toCdtDTOPkLite( dac.getAttiFormula() ) );
        stcDTOAttiNumeri.setCod( dac.getCod() );
        stcDTOAttiNumeri.setNumero( dac.getNumero() );

        return stcDTOAttiNumeri;
    }

    /**
     * Keeps length and order: slot i gets the conversion of input element i, and a null element
     * gives a null slot. Example: {a, null, b} gives a three-slot array whose middle slot is null.
     * An empty array gives an empty array.
     */
    @Override
    public StcDTOAttiNumeri[] toDTO(StcDACAttiNumeri[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAttiNumeri[] stcDTOAttiNumeriTmp = new StcDTOAttiNumeri[ dac.length ];
        // Runs once, with the still-empty result and the whole input, before any element is
        // converted, so its work comes before the per-element toCdtDTOUserLog calls. The toDAC
        // collection forms have no such step.
        cdtMapper.loadUserLogCache( stcDTOAttiNumeriTmp , dac );

        int i = 0;
        for ( StcDACAttiNumeri stcDACAttiNumeri : dac ) {
            stcDTOAttiNumeriTmp[ i ] = toDTO( stcDACAttiNumeri );
            i++;
        }

        return stcDTOAttiNumeriTmp;
    }

    /**
     * Works like the array form but fills an ArrayList presized to the input size. The output has
     * one entry per input element, with null for each null element.
     */
    @Override
    public List<StcDTOAttiNumeri> toDTO(List<StcDACAttiNumeri> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOAttiNumeri> list = new ArrayList<StcDTOAttiNumeri>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACAttiNumeri stcDACAttiNumeri : dac ) {
            list.add( toDTO( stcDACAttiNumeri ) );
        }

        return list;
    }

    /**
     * Array in, list out; the per-element rules are the same as in the other DTO collection forms.
     */
    @Override
    public List<StcDTOAttiNumeri> toDTOList(StcDACAttiNumeri[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOAttiNumeri> list = new ArrayList<StcDTOAttiNumeri>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACAttiNumeri stcDACAttiNumeri : dac ) {
            list.add( toDTO( stcDACAttiNumeri ) );
        }

        return list;
    }

    /**
     * List in, array out; the array is sized from dac.size() and filled in iteration order.
     */
    @Override
    public StcDTOAttiNumeri[] toDTOArray(List<StcDACAttiNumeri> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAttiNumeri[] stcDTOAttiNumeriTmp = new StcDTOAttiNumeri[ dac.size() ];
        cdtMapper.loadUserLogCache( stcDTOAttiNumeriTmp , dac );

        int i = 0;
        for ( StcDACAttiNumeri stcDACAttiNumeri : dac ) {
            stcDTOAttiNumeriTmp[ i ] = toDTO( stcDACAttiNumeri );
            i++;
        }

        return stcDTOAttiNumeriTmp;
    }

    /**
     * Builds a new DAC with no proxy check. Audit user values and the atto and attiFormula
     * references are rebuilt by cdtMapper.resolve, which is given the target class (Long,
     * StcDACAttiTestata or StcDACAttiFormule) because the DTO side holds only user-log and
     * CdtDTOPkLite values.
     */
    @Override
    public StcDACAttiNumeri toDAC(StcDTOAttiNumeri dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACAttiNumeri stcDACAttiNumeri = new StcDACAttiNumeri();

        stcDACAttiNumeri.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        stcDACAttiNumeri.setPkid( dto.getPkid() );
        stcDACAttiNumeri.setCRUD( dto.getCRUD() );
        stcDACAttiNumeri.setDataIns( dto.getDataIns() );
        stcDACAttiNumeri.setDataUpd( dto.getDataUpd() );
        stcDACAttiNumeri.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        stcDACAttiNumeri.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        stcDACAttiNumeri.setCountUpd( dto.getCountUpd() );
        stcDACAttiNumeri.setAtto( cdtMapper.resolve( dto.getAtto(), StcDACAttiTestata.class ) );
        stcDACAttiNumeri.setAttiFormula( cdtMapper.resolve( dto.getAttiFormula(), StcDACAttiFormule.class ) );
        stcDACAttiNumeri.setCod( dto.getCod() );
        stcDACAttiNumeri.setNumero( dto.getNumero() );

        return stcDACAttiNumeri;
    }

    /**
     * The toDAC collection forms keep size and order and map each null element to null. Unlike the
     * DTO direction, they prepare no cache.
     */
    @Override
    public StcDACAttiNumeri[] toDAC(StcDTOAttiNumeri[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACAttiNumeri[] stcDACAttiNumeriTmp = new StcDACAttiNumeri[ dto.length ];

        int i = 0;
        for ( StcDTOAttiNumeri stcDTOAttiNumeri : dto ) {
            stcDACAttiNumeriTmp[ i ] = toDAC( stcDTOAttiNumeri );
            i++;
        }

        return stcDACAttiNumeriTmp;
    }

    @Override
    public List<StcDACAttiNumeri> toDAC(List<StcDTOAttiNumeri> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACAttiNumeri> list = new ArrayList<StcDACAttiNumeri>( dto.size() );
        for ( StcDTOAttiNumeri stcDTOAttiNumeri : dto ) {
            list.add( toDAC( stcDTOAttiNumeri ) );
        }

        return list;
    }

    @Override
    public List<StcDACAttiNumeri> toDACList(StcDTOAttiNumeri[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACAttiNumeri> list = new ArrayList<StcDACAttiNumeri>( dto.length );
        for ( StcDTOAttiNumeri stcDTOAttiNumeri : dto ) {
            list.add( toDAC( stcDTOAttiNumeri ) );
        }

        return list;
    }

    @Override
    public StcDACAttiNumeri[] toDACArray(List<StcDTOAttiNumeri> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACAttiNumeri[] stcDACAttiNumeriTmp = new StcDACAttiNumeri[ dto.size() ];

        int i = 0;
        for ( StcDTOAttiNumeri stcDTOAttiNumeri : dto ) {
            stcDACAttiNumeriTmp[ i ] = toDAC( stcDTOAttiNumeri );
            i++;
        }

        return stcDACAttiNumeriTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public StcDACAttiNumeri copyFieldsFromDtoToDac(StcDTOAttiNumeri dto , StcDACAttiNumeri dac) throws WebException {
        // dac must be non-null whenever dto is non-null, because the first setter below
        // dereferences it. Every field that toDAC sets is overwritten here, pkid, CRUD and
        // countUpd included, so dac ends up holding whatever the DTO carries.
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
        dac.setAttiFormula( cdtMapper.resolve( dto.getAttiFormula(), StcDACAttiFormule.class ) );
        dac.setCod( dto.getCod() );
        dac.setNumero( dto.getNumero() );

        return dac;
    }
}
