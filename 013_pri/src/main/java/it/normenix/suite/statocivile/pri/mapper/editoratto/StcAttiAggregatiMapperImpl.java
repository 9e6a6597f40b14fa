/*
 * Converts StcDACAttiAggregati records to StcDTOAttiAggregati and back, one at a time or as arrays
 * and lists, and can also copy a DTO onto a record that already exists. Each collection method
 * checks for null and then passes every element to the single-item toDTO or toDAC. A change to the
 * field mapping therefore belongs only in those two methods and in copyFieldsFromDtoToDac. Before
 * mapping any element, the DTO-side collection methods call cdtMapper.loadUserLogCache with the
 * empty target and the whole source. Nested formula and field objects go through their own
 * mappers, while the act travels through CdtMapper.
 */
package it.normenix.suite.statocivile.pri.mapper.editoratto;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiAggregati;
import it.saga.pubblici.statocivile.StcDACAttiAggregati;
import it.saga.pubblici.statocivile.StcDACAttiTestata;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between StcDACAttiAggregati and StcDTOAttiAggregati. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite on the DTO side.
 */
public class StcAttiAggregatiMapperImpl extends StcAttiAggregatiMapper {

    /**
     * Each helper is fetched with MapStruct's Mappers.getMapper when this mapper is constructed,
     * so every instance of this class holds helper instances of its own.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * These two mappers convert the nested attiFormula and campo objects in full, in both
     * directions, instead of reducing them to a key as is done for atto.
     */
    private final StcAttiFormuleMapper stcAttiFormuleMapper = Mappers.getMapper( StcAttiFormuleMapper.class );
    private final StcCampiMapper stcCampiMapper = Mappers.getMapper( StcCampiMapper.class );

    @Override
    public StcDTOAttiAggregati toDTO(StcDACAttiAggregati dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAttiAggregati stcDTOAttiAggregati = new StcDTOAttiAggregati();
        // resolveProxy receives the fresh DTO and the source record. If it returns non-null, that
        // object is returned as it is: no field below is copied and the fresh DTO is discarded.
        // The field-by-field copy runs only when the result is null.
        StcDTOAttiAggregati target = cdtMapper.resolveProxy( stcDTOAttiAggregati , dac );
        if ( target != null ) {
            return target;
        }

        stcDTOAttiAggregati.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        stcDTOAttiAggregati.setCRUD( dac.getCRUD() );
        stcDTOAttiAggregati.setPkid( dac.getPkid() );
        stcDTOAttiAggregati.setDataIns( dac.getDataIns() );
        // User ids leave through toCdtDTOUserLog and come back in toDAC through cdtMapper.resolve
        // with Long.class. The two directions have to change together if either side's type
        // changes.
        stcDTOAttiAggregati.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        stcDTOAttiAggregati.setDataUpd( dac.getDataUpd() );
        stcDTOAttiAggregati.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        stcDTOAttiAggregati.setCountUpd( dac.getCountUpd() );
        stcDTOAttiAggregati.setAttiFormula( stcAttiFormuleMapper.toDTO( dac.getAttiFormula() ) );
        // This is a static call on CdtMapper, not on the cdtMapper field. It reduces the act to a
        // CdtDTOPkLite, and toDAC rebuilds it with resolve and StcDACAttiTestata.class.
        stcDTOAttiAggregati.setAtto( CdtMapper.toCdtDTOPkLite( dac.getAtto() ) );
        stcDTOAttiAggregati.setVariabile( dac.getVariabile() );
        stcDTOAttiAggregati.setSeq( dac.getSeq() );
        stcDTOAttiAggregati.setCampo( stcCampiMapper.toDTO( dac.getCampo() ) );
        stcDTOAttiAggregati.setFlgTratteggio( dac.getFlgTratteggio() );

        return stcDTOAttiAggregati;
    }

    @Override
    public StcDTOAttiAggregati[] toDTO(StcDACAttiAggregati[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAttiAggregati[] stcDTOAttiAggregatiTmp = new StcDTOAttiAggregati[ dac.length ];
        // It is called once, with the still-empty array and the whole source, before any element
        // is mapped. Whatever it prepares is therefore in place for every toDTO call in the loop.
        // A direct call to the single-item toDTO skips this step.
        cdtMapper.loadUserLogCache( stcDTOAttiAggregatiTmp , dac );

        // i keeps the output slot in step with the for-each, so order and length match the source.
        // A null element comes back null from toDTO; for example, [a, null, b] gives [A, null, B],
        // of length 3.
        int i = 0;
        for ( StcDACAttiAggregati stcDACAttiAggregati : dac ) {
            stcDTOAttiAggregatiTmp[ i ] = toDTO( stcDACAttiAggregati );
            i++;
        }

        return stcDTOAttiAggregatiTmp;
    }

    @Override
    public List<StcDTOAttiAggregati> toDTO(List<StcDACAttiAggregati> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The list is sized to the source, and elements are appended in source order, null results
        // included.
        List<StcDTOAttiAggregati> list = new ArrayList<StcDTOAttiAggregati>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACAttiAggregati stcDACAttiAggregati : dac ) {
            list.add( toDTO( stcDACAttiAggregati ) );
        }

        return list;
    }

    @Override
    public List<StcDTOAttiAggregati> toDTOList(StcDACAttiAggregati[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The output is a list even though the source is an array; a source of 3 elements gives a
        // list of 3 elements in the same order.
        List<StcDTOAttiAggregati> list = new ArrayList<StcDTOAttiAggregati>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACAttiAggregati stcDACAttiAggregati : dac ) {
            list.add( toDTO( stcDACAttiAggregati ) );
        }

        return list;
    }

    @Override
    public StcDTOAttiAggregati[] toDTOArray(List<StcDACAttiAggregati> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The array is sized from dac.size(), so every slot is filled by the loop below.
        StcDTOAttiAggregati[] stcDTOAttiAggregatiTmp = new StcDTOAttiAggregati[ dac.size() ];
        cdtMapper.loadUserLogCache( stcDTOAttiAggregatiTmp , dac );

        int i = 0;
        for ( StcDACAttiAggregati stcDACAttiAggregati : dac ) {
            stcDTOAttiAggregatiTmp[ i ] = toDTO( stcDACAttiAggregati );
            i++;
        }

        return stcDTOAttiAggregatiTmp;
    }

    @Override
    public StcDACAttiAggregati toDAC(StcDTOAttiAggregati dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Every call builds a new record; unlike toDTO, this direction has no resolveProxy step.
        StcDACAttiAggregati stcDACAttiAggregati = new StcDACAttiAggregati();

        stcDACAttiAggregati.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        stcDACAttiAggregati.setPkid( dto.getPkid() );
        stcDACAttiAggregati.setCRUD( dto.getCRUD() );
        stcDACAttiAggregati.setDataIns( dto.getDataIns() );
        stcDACAttiAggregati.setDataUpd( dto.getDataUpd() );
        // resolve with Long.class turns the DTO's user-log value back into the plain id the record
        // stores.
        stcDACAttiAggregati.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        stcDACAttiAggregati.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        stcDACAttiAggregati.setCountUpd( dto.getCountUpd() );
        stcDACAttiAggregati.setAttiFormula( stcAttiFormuleMapper.toDAC( dto.getAttiFormula() ) );
        stcDACAttiAggregati.setAtto( cdtMapper.resolve( dto.getAtto(), StcDACAttiTestata.class ) );
        stcDACAttiAggregati.setVariabile( dto.getVariabile() );
        stcDACAttiAggregati.setSeq( dto.getSeq() );
        stcDACAttiAggregati.setCampo( stcCampiMapper.toDAC( dto.getCampo() ) );
        stcDACAttiAggregati.setFlgTratteggio( dto.getFlgTratteggio() );

        return stcDACAttiAggregati;
    }

    @Override
    public StcDACAttiAggregati[] toDAC(StcDTOAttiAggregati[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC-side collection methods do not call loadUserLogCache; they only loop over toDAC,
        // keeping index and order as toDTO does.
        StcDACAttiAggregati[] stcDACAttiAggregatiTmp = new StcDACAttiAggregati[ dto.length ];

        int i = 0;
        for ( StcDTOAttiAggregati stcDTOAttiAggregati : dto ) {
            stcDACAttiAggregatiTmp[ i ] = toDAC( stcDTOAttiAggregati );
            i++;
        }

        return stcDACAttiAggregatiTmp;
    }

    @Override
    public List<StcDACAttiAggregati> toDAC(List<StcDTOAttiAggregati> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACAttiAggregati> list = new ArrayList<StcDACAttiAggregati>( dto.size() );
        for ( StcDTOAttiAggregati stcDTOAttiAggregati : dto ) {
            list.add( toDAC( stcDTOAttiAggregati ) );
        }

        return list;
    }

    @Override
    public List<StcDACAttiAggregati> toDACList(StcDTOAttiAggregati[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACAttiAggregati> list = new ArrayList<StcDACAttiAggregati>( dto.length );
        for ( StcDTOAttiAggregati stcDTOAttiAggregati : dto ) {
            list.add( toDAC( stcDTOAttiAggregati ) );
        }

        return list;
    }

    @Override
    public StcDACAttiAggregati[] toDACArray(List<StcDTOAttiAggregati> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACAttiAggregati[] stcDACAttiAggregatiTmp = new StcDACAttiAggregati[ dto.size() ];

        int i = 0;
        for ( StcDTOAttiAggregati stcDTOAttiAggregati : dto ) {
            stcDACAttiAggregatiTmp[ i ] = toDAC( stcDTOAttiAggregati );
            i++;
        }

        return stcDACAttiAggregatiTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public StcDACAttiAggregati copyFieldsFromDtoToDac(StcDTOAttiAggregati dto , StcDACAttiAggregati dac) throws WebException {
        // A non-null dto with a null dac throws NullPointerException at the first setter below.
        if ( dto == null ) {
            return null;
        }

        // Each field below, pkid and insert data included, is set from the dto's value as it
        // stands. The existing record keeps only what is not listed here. Nested formula and field
        // objects are replaced by new ones built through toDAC.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setAttiFormula( stcAttiFormuleMapper.toDAC( dto.getAttiFormula() ) );
        dac.setAtto( cdtMapper.resolve( dto.getAtto(), StcDACAttiTestata.class ) );
        dac.setVariabile( dto.getVariabile() );
        dac.setSeq( dto.getSeq() );
        dac.setCampo( stcCampiMapper.toDAC( dto.getCampo() ) );
        dac.setFlgTratteggio( dto.getFlgTratteggio() );

        return dac;
    }
}

