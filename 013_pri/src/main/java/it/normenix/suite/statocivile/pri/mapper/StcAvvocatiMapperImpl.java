/*
 * Converts lawyer records between StcDACAvvocati and StcDTOAvvocati, singly or in arrays and
 * lists. Each collection method is a loop over the single-object toDTO or toDAC, so a field change
 * belongs in those two methods and in copyFieldsFromDtoToDac. DTO-bound batches call
 * cdtMapper.loadUserLogCache once before looping; DAC-bound batches do not. The anagrafeUnica
 * relation leaves as CdtMapper.toCdtDTOPkLite output and returns as an An1DACAnagrafeUnica
 * resolved by cdtMapper; albo, numAlbo and flgDaBonificare are copied as plain values.
 */
package it.normenix.suite.statocivile.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.tabelle.StcDTOAvvocati;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.statocivile.StcDACAvvocati;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between StcDACAvvocati and StcDTOAvvocati. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite on the DTO side.
 */
public class StcAvvocatiMapperImpl extends StcAvvocatiMapper {

    /**
     * Built once per instance through MapStruct's Mappers factory and shared by every method in
     * this class.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Returns the object from cdtMapper.resolveProxy whenever it is non-null, and in that case
     * skips every field copy. Otherwise it fills the new DTO. A null dac returns null.
     */
    @Override
    public StcDTOAvvocati toDTO(StcDACAvvocati dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAvvocati stcDTOAvvocati = new StcDTOAvvocati();
        StcDTOAvvocati target = cdtMapper.resolveProxy( stcDTOAvvocati , dac );
        if ( target != null ) {
            return target;
        }

        stcDTOAvvocati.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        stcDTOAvvocati.setCRUD( dac.getCRUD() );
        stcDTOAvvocati.setPkid( dac.getPkid() );
        stcDTOAvvocati.setDataIns( dac.getDataIns() );
        // User ids are turned into user-log values by cdtMapper; batch callers have already run
        // loadUserLogCache over the whole source.
        stcDTOAvvocati.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        stcDTOAvvocati.setDataUpd( dac.getDataUpd() );
        stcDTOAvvocati.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        stcDTOAvvocati.setCountUpd( dac.getCountUpd() );
        // The registry link is reduced by the static CdtMapper.toCdtDTOPkLite; it is not converted
        // as a full nested record.
        stcDTOAvvocati.setAnagrafeUnica( CdtMapper.toCdtDTOPkLite( dac.getAnagrafeUnica() ) );
        // These three values are copied as they are, with no conversion in either direction.
        stcDTOAvvocati.setAlbo( dac.getAlbo() );
        stcDTOAvvocati.setNumAlbo( dac.getNumAlbo() );
        stcDTOAvvocati.setFlgDaBonificare( dac.getFlgDaBonificare() );

        return stcDTOAvvocati;
    }

    /**
     * Output length equals input length and positions are kept, so [null, a] gives [null,
     * toDTO(a)]. Empty input gives an empty array.
     */
    @Override
    public StcDTOAvvocati[] toDTO(StcDACAvvocati[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAvvocati[] stcDTOAvvocatiTmp = new StcDTOAvvocati[ dac.length ];
        // Runs once per batch, before the loop, with the empty target and the complete source.
        cdtMapper.loadUserLogCache( stcDTOAvvocatiTmp , dac );

        int i = 0;
        for ( StcDACAvvocati stcDACAvvocati : dac ) {
            stcDTOAvvocatiTmp[ i ] = toDTO( stcDACAvvocati );
            i++;
        }

        return stcDTOAvvocatiTmp;
    }

    /**
     * Builds an ArrayList sized to the input, in the same order.
     */
    @Override
    public List<StcDTOAvvocati> toDTO(List<StcDACAvvocati> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOAvvocati> list = new ArrayList<StcDTOAvvocati>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACAvvocati stcDACAvvocati : dac ) {
            list.add( toDTO( stcDACAvvocati ) );
        }

        return list;
    }

    /**
     * Takes an array and returns a list, with the cache step before the loop.
     */
    @Override
    public List<StcDTOAvvocati> toDTOList(StcDACAvvocati[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOAvvocati> list = new ArrayList<StcDTOAvvocati>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACAvvocati stcDACAvvocati : dac ) {
            list.add( toDTO( stcDACAvvocati ) );
        }

        return list;
    }

    /**
     * Takes a list and returns an array, filled by index while iterating the list.
     */
    @Override
    public StcDTOAvvocati[] toDTOArray(List<StcDACAvvocati> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAvvocati[] stcDTOAvvocatiTmp = new StcDTOAvvocati[ dac.size() ];
        cdtMapper.loadUserLogCache( stcDTOAvvocatiTmp , dac );

        int i = 0;
        for ( StcDACAvvocati stcDACAvvocati : dac ) {
            stcDTOAvvocatiTmp[ i ] = toDTO( stcDACAvvocati );
            i++;
        }

        return stcDTOAvvocatiTmp;
    }

    /**
     * Creates a new DAC every time, without the proxy check that toDTO has.
     */
    @Override
    public StcDACAvvocati toDAC(StcDTOAvvocati dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACAvvocati stcDACAvvocati = new StcDACAvvocati();

        stcDACAvvocati.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        stcDACAvvocati.setPkid( dto.getPkid() );
        stcDACAvvocati.setCRUD( dto.getCRUD() );
        stcDACAvvocati.setDataIns( dto.getDataIns() );
        stcDACAvvocati.setDataUpd( dto.getDataUpd() );
        stcDACAvvocati.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        stcDACAvvocati.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        stcDACAvvocati.setCountUpd( dto.getCountUpd() );
        // The lightweight link from the DTO is resolved back into an An1DACAnagrafeUnica by
        // cdtMapper.
        stcDACAvvocati.setAnagrafeUnica( cdtMapper.resolve( dto.getAnagrafeUnica(), An1DACAnagrafeUnica.class ) );
        stcDACAvvocati.setAlbo( dto.getAlbo() );
        stcDACAvvocati.setNumAlbo( dto.getNumAlbo() );
        stcDACAvvocati.setFlgDaBonificare( dto.getFlgDaBonificare() );

        return stcDACAvvocati;
    }

    /**
     * No cache call here; null entries stay null, since toDAC(null) is null.
     */
    @Override
    public StcDACAvvocati[] toDAC(StcDTOAvvocati[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACAvvocati[] stcDACAvvocatiTmp = new StcDACAvvocati[ dto.length ];

        int i = 0;
        for ( StcDTOAvvocati stcDTOAvvocati : dto ) {
            stcDACAvvocatiTmp[ i ] = toDAC( stcDTOAvvocati );
            i++;
        }

        return stcDACAvvocatiTmp;
    }

    /**
     * Converts a list to a list in the same order.
     */
    @Override
    public List<StcDACAvvocati> toDAC(List<StcDTOAvvocati> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACAvvocati> list = new ArrayList<StcDACAvvocati>( dto.size() );
        for ( StcDTOAvvocati stcDTOAvvocati : dto ) {
            list.add( toDAC( stcDTOAvvocati ) );
        }

        return list;
    }

    /**
     * Takes an array and returns a list in the same order.
     */
    @Override
    public List<StcDACAvvocati> toDACList(StcDTOAvvocati[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACAvvocati> list = new ArrayList<StcDACAvvocati>( dto.length );
        for ( StcDTOAvvocati stcDTOAvvocati : dto ) {
            list.add( toDAC( stcDTOAvvocati ) );
        }

        return list;
    }

    /**
     * Takes a list and returns an array of equal size, filled by position.
     */
    @Override
    public StcDACAvvocati[] toDACArray(List<StcDTOAvvocati> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACAvvocati[] stcDACAvvocatiTmp = new StcDACAvvocati[ dto.size() ];

        int i = 0;
        for ( StcDTOAvvocati stcDTOAvvocati : dto ) {
            stcDACAvvocatiTmp[ i ] = toDAC( stcDTOAvvocati );
            i++;
        }

        return stcDACAvvocatiTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public StcDACAvvocati copyFieldsFromDtoToDac(StcDTOAvvocati dto , StcDACAvvocati dac) throws WebException {
        // When dto is non-null, dac must be non-null, because it is written to directly.
        if ( dto == null ) {
            return null;
        }

        // The fields are the same as in toDAC and are converted the same way, but they are set on
        // the supplied dac, which is also the return value.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setAnagrafeUnica( cdtMapper.resolve( dto.getAnagrafeUnica(), An1DACAnagrafeUnica.class ) );
        dac.setAlbo( dto.getAlbo() );
        dac.setNumAlbo( dto.getNumAlbo() );
        dac.setFlgDaBonificare( dto.getFlgDaBonificare() );

        return dac;
    }
}
