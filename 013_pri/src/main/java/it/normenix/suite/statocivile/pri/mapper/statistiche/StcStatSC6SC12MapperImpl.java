/*
 * Converts records between StcDACStatSC6SC12 and StcDTOStatSC6SC12 using the same layout as the
 * D7A mapper. The single-object toDTO and toDAC do the field copying, and each array and list
 * overload calls them element by element, which keeps input order and null elements in place.
 * DTO-bound batches first call cdtMapper.loadUserLogCache once with the whole input. The two
 * directions differ: statusForExport is copied only toward the DTO.
 */
package it.normenix.suite.statocivile.pri.mapper.statistiche;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.statistiche.StcDTOStatSC6SC12;
import it.saga.pubblici.statocivile.statistiche.StcDACStatSC6SC12;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between StcDACStatSC6SC12 and StcDTOStatSC6SC12. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite on the DTO side.
 */
public class StcStatSC6SC12MapperImpl extends StcStatSC6SC12Mapper {

    /**
     * Maps the insert and update users to DTO user-log values with toCdtDTOUserLog and resolves
     * them back to Long ids with resolve(..., Long.class).
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public StcDTOStatSC6SC12 toDTO(StcDACStatSC6SC12 dac) throws WebException {
        // A null record gives null, so null elements in a batch stay null in the same positions.
        if ( dac == null ) {
            return null;
        }

        StcDTOStatSC6SC12 stcDTOStatSC6SC12 = new StcDTOStatSC6SC12();
        // If resolveProxy returns an object for the empty DTO and the source, that object is
        // returned and no field below is copied.
        StcDTOStatSC6SC12 target = cdtMapper.resolveProxy( stcDTOStatSC6SC12 , dac );
        if ( target != null ) {
            return target;
        }

        // Only the messages and the two user ids pass through a helper mapper; every other value
        // is assigned exactly as the getter returns it, including the names and dates.
        stcDTOStatSC6SC12.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        stcDTOStatSC6SC12.setCRUD( dac.getCRUD() );
        stcDTOStatSC6SC12.setPkid( dac.getPkid() );
        stcDTOStatSC6SC12.setDataIns( dac.getDataIns() );
        stcDTOStatSC6SC12.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        stcDTOStatSC6SC12.setDataUpd( dac.getDataUpd() );
        stcDTOStatSC6SC12.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        stcDTOStatSC6SC12.setCountUpd( dac.getCountUpd() );
        stcDTOStatSC6SC12.setTipoScheda( dac.getTipoScheda() );
        stcDTOStatSC6SC12.setTipoAccordo( dac.getTipoAccordo() );
        stcDTOStatSC6SC12.setMeseRif( dac.getMeseRif() );
        stcDTOStatSC6SC12.setAnnoRif( dac.getAnnoRif() );
        stcDTOStatSC6SC12.setNatto( dac.getNatto() );
        stcDTOStatSC6SC12.setPatto( dac.getPatto() );
        stcDTOStatSC6SC12.setSatto( dac.getSatto() );
        stcDTOStatSC6SC12.setDataReg( dac.getDataReg() );
        stcDTOStatSC6SC12.setDataStip( dac.getDataStip() );
        stcDTOStatSC6SC12.setCognomeMarito( dac.getCognomeMarito() );
        stcDTOStatSC6SC12.setNomeMarito( dac.getNomeMarito() );
        stcDTOStatSC6SC12.setCognomeMoglie( dac.getCognomeMoglie() );
        stcDTOStatSC6SC12.setNomeMoglie( dac.getNomeMoglie() );
        stcDTOStatSC6SC12.setDataExport( dac.getDataExport() );
        stcDTOStatSC6SC12.setIdExport( dac.getIdExport() );
        // statusForExport is read from the DAC here, but toDAC and copyFieldsFromDtoToDac never
        // set it, so a value changed on the DTO does not reach the DAC.
        stcDTOStatSC6SC12.setStatusForExport( dac.getStatusForExport() );

        return stcDTOStatSC6SC12;
    }

    @Override
    public StcDTOStatSC6SC12[] toDTO(StcDACStatSC6SC12[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOStatSC6SC12[] stcDTOStatSC6SC12Tmp = new StcDTOStatSC6SC12[ dac.length ];
        // The result array is sized to the input and passed, still empty, to loadUserLogCache
        // once, before any per-element toDTO call.
        cdtMapper.loadUserLogCache( stcDTOStatSC6SC12Tmp , dac );

        int i = 0;
        // Slot i receives the i-th element's conversion; a WebException from any element abandons
        // the partly filled array.
        for ( StcDACStatSC6SC12 stcDACStatSC6SC12 : dac ) {
            stcDTOStatSC6SC12Tmp[ i ] = toDTO( stcDACStatSC6SC12 );
            i++;
        }

        return stcDTOStatSC6SC12Tmp;
    }

    @Override
    public List<StcDTOStatSC6SC12> toDTO(List<StcDACStatSC6SC12> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOStatSC6SC12> list = new ArrayList<StcDTOStatSC6SC12>( dac.size() );
        // The list is presized and handed to loadUserLogCache before the loop, then filled in
        // input order.
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACStatSC6SC12 stcDACStatSC6SC12 : dac ) {
            list.add( toDTO( stcDACStatSC6SC12 ) );
        }

        return list;
    }

    @Override
    public List<StcDTOStatSC6SC12> toDTOList(StcDACStatSC6SC12[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOStatSC6SC12> list = new ArrayList<StcDTOStatSC6SC12>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACStatSC6SC12 stcDACStatSC6SC12 : dac ) {
            list.add( toDTO( stcDACStatSC6SC12 ) );
        }

        return list;
    }

    @Override
    public StcDTOStatSC6SC12[] toDTOArray(List<StcDACStatSC6SC12> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOStatSC6SC12[] stcDTOStatSC6SC12Tmp = new StcDTOStatSC6SC12[ dac.size() ];
        cdtMapper.loadUserLogCache( stcDTOStatSC6SC12Tmp , dac );

        int i = 0;
        for ( StcDACStatSC6SC12 stcDACStatSC6SC12 : dac ) {
            stcDTOStatSC6SC12Tmp[ i ] = toDTO( stcDACStatSC6SC12 );
            i++;
        }

        return stcDTOStatSC6SC12Tmp;
    }

    @Override
    public StcDACStatSC6SC12 toDAC(StcDTOStatSC6SC12 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // A fresh DAC is built with no resolveProxy step, so every listed field is always copied.
        StcDACStatSC6SC12 stcDACStatSC6SC12 = new StcDACStatSC6SC12();

        stcDACStatSC6SC12.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        stcDACStatSC6SC12.setPkid( dto.getPkid() );
        stcDACStatSC6SC12.setCRUD( dto.getCRUD() );
        stcDACStatSC6SC12.setDataIns( dto.getDataIns() );
        stcDACStatSC6SC12.setDataUpd( dto.getDataUpd() );
        // cdtMapper.resolve turns the DTO user values back into Long ids, mirroring
        // toCdtDTOUserLog in toDTO.
        stcDACStatSC6SC12.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        stcDACStatSC6SC12.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        stcDACStatSC6SC12.setCountUpd( dto.getCountUpd() );
        stcDACStatSC6SC12.setTipoScheda( dto.getTipoScheda() );
        stcDACStatSC6SC12.setTipoAccordo( dto.getTipoAccordo() );
        stcDACStatSC6SC12.setMeseRif( dto.getMeseRif() );
        stcDACStatSC6SC12.setAnnoRif( dto.getAnnoRif() );
        stcDACStatSC6SC12.setNatto( dto.getNatto() );
        stcDACStatSC6SC12.setPatto( dto.getPatto() );
        stcDACStatSC6SC12.setSatto( dto.getSatto() );
        stcDACStatSC6SC12.setDataReg( dto.getDataReg() );
        stcDACStatSC6SC12.setDataStip( dto.getDataStip() );
        stcDACStatSC6SC12.setCognomeMarito( dto.getCognomeMarito() );
        stcDACStatSC6SC12.setNomeMarito( dto.getNomeMarito() );
        stcDACStatSC6SC12.setCognomeMoglie( dto.getCognomeMoglie() );
        stcDACStatSC6SC12.setNomeMoglie( dto.getNomeMoglie() );
        stcDACStatSC6SC12.setDataExport( dto.getDataExport() );
        stcDACStatSC6SC12.setIdExport( dto.getIdExport() );

        return stcDACStatSC6SC12;
    }

    @Override
    public StcDACStatSC6SC12[] toDAC(StcDTOStatSC6SC12[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // No loadUserLogCache call is made on DAC-bound batches; each element goes straight
        // through toDAC.
        StcDACStatSC6SC12[] stcDACStatSC6SC12Tmp = new StcDACStatSC6SC12[ dto.length ];

        int i = 0;
        for ( StcDTOStatSC6SC12 stcDTOStatSC6SC12 : dto ) {
            stcDACStatSC6SC12Tmp[ i ] = toDAC( stcDTOStatSC6SC12 );
            i++;
        }

        return stcDACStatSC6SC12Tmp;
    }

    @Override
    public List<StcDACStatSC6SC12> toDAC(List<StcDTOStatSC6SC12> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Presized to dto.size(); entries are added in the input's order.
        List<StcDACStatSC6SC12> list = new ArrayList<StcDACStatSC6SC12>( dto.size() );
        for ( StcDTOStatSC6SC12 stcDTOStatSC6SC12 : dto ) {
            list.add( toDAC( stcDTOStatSC6SC12 ) );
        }

        return list;
    }

    @Override
    public List<StcDACStatSC6SC12> toDACList(StcDTOStatSC6SC12[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACStatSC6SC12> list = new ArrayList<StcDACStatSC6SC12>( dto.length );
        for ( StcDTOStatSC6SC12 stcDTOStatSC6SC12 : dto ) {
            list.add( toDAC( stcDTOStatSC6SC12 ) );
        }

        return list;
    }

    @Override
    public StcDACStatSC6SC12[] toDACArray(List<StcDTOStatSC6SC12> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACStatSC6SC12[] stcDACStatSC6SC12Tmp = new StcDACStatSC6SC12[ dto.size() ];

        int i = 0;
        for ( StcDTOStatSC6SC12 stcDTOStatSC6SC12 : dto ) {
            stcDACStatSC6SC12Tmp[ i ] = toDAC( stcDTOStatSC6SC12 );
            i++;
        }

        return stcDACStatSC6SC12Tmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public StcDACStatSC6SC12 copyFieldsFromDtoToDac(StcDTOStatSC6SC12 dto , StcDACStatSC6SC12 dac) throws WebException {
        // The null check runs before dac is read; a null dac with a non-null dto fails with a
        // NullPointerException at the first setter.
        if ( dto == null ) {
            return null;
        }

        // Overwrites the same fields as toDAC, including pkid and CRUD, and leaves statusForExport
        // on dac as it was.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setTipoScheda( dto.getTipoScheda() );
        dac.setTipoAccordo( dto.getTipoAccordo() );
        dac.setMeseRif( dto.getMeseRif() );
        dac.setAnnoRif( dto.getAnnoRif() );
        dac.setNatto( dto.getNatto() );
        dac.setPatto( dto.getPatto() );
        dac.setSatto( dto.getSatto() );
        dac.setDataReg( dto.getDataReg() );
        dac.setDataStip( dto.getDataStip() );
        dac.setCognomeMarito( dto.getCognomeMarito() );
        dac.setNomeMarito( dto.getNomeMarito() );
        dac.setCognomeMoglie( dto.getCognomeMoglie() );
        dac.setNomeMoglie( dto.getNomeMoglie() );
        dac.setDataExport( dto.getDataExport() );
        dac.setIdExport( dto.getIdExport() );

        // Returns the object passed in, not a copy.
        return dac;
    }
}
