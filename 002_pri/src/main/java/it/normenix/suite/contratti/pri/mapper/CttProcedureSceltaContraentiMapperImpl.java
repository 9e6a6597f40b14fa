/*
 * Converts contractor-selection procedure records between CttDACProcedureSceltaContraenti and
 * CttDTOProcedureSceltaContraenti, singly or in arrays and lists. Unlike richer records, this one
 * has no linked records: apart from messages and the audit user ids, every field (pkid, CRUD,
 * dates, countUpd, cod, des, note) is copied as is. The single-object toDTO and toDAC do all the
 * work, and each collection overload sizes its result from the source and calls them in order.
 * DAC-to-DTO collections first call loadUserLogCache; copyFieldsFromDtoToDac fills a DAC the
 * caller supplies.
 */
package it.normenix.suite.contratti.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.dto.CttDTOProcedureSceltaContraenti;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.contratti.dac.CttDACProcedureSceltaContraenti;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Converts between CttDACProcedureSceltaContraenti and CttDTOProcedureSceltaContraenti. A null argument always yields null, and collection
 * results keep the source order and size.
 */
public class CttProcedureSceltaContraentiMapperImpl
extends CttProcedureSceltaContraentiMapper {

    /**
     * Both helpers come from MapStruct's Mappers factory at construction and are reused by every
     * method here.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    public CttDTOProcedureSceltaContraenti toDTO(CttDACProcedureSceltaContraenti dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        CttDTOProcedureSceltaContraenti cttDTOProcedureSceltaContraenti = new CttDTOProcedureSceltaContraenti();

        // A non-null value from resolveProxy is returned in place of the new DTO, and the copying
        // below is skipped entirely.
        CttDTOProcedureSceltaContraenti fakeProxy = (CttDTOProcedureSceltaContraenti) cdtMapper.resolveProxy( cttDTOProcedureSceltaContraenti, dac );
        if ( fakeProxy != null ) {
            return fakeProxy;
        }

        cttDTOProcedureSceltaContraenti.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        cttDTOProcedureSceltaContraenti.setCRUD( dac.getCRUD() );
        cttDTOProcedureSceltaContraenti.setPkid( dac.getPkid() );
        cttDTOProcedureSceltaContraenti.setDataIns( dac.getDataIns() );
        // The audit user ids are the only values converted through cdtMapper here. Each goes
        // through toCdtDTOUserLog.
        cttDTOProcedureSceltaContraenti.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        cttDTOProcedureSceltaContraenti.setDataUpd( dac.getDataUpd() );
        cttDTOProcedureSceltaContraenti.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        cttDTOProcedureSceltaContraenti.setCountUpd( dac.getCountUpd() );
        // cod, des and note pass straight through, and toDAC and copyFieldsFromDtoToDac copy them
        // back the same way.
        cttDTOProcedureSceltaContraenti.setCod( dac.getCod() );
        cttDTOProcedureSceltaContraenti.setDes( dac.getDes() );
        cttDTOProcedureSceltaContraenti.setNote( dac.getNote() );

        // This is called after every setter, so it works on the complete DTO.
        CdtMapper.resolveToString( cttDTOProcedureSceltaContraenti, dac );

        return cttDTOProcedureSceltaContraenti;
    }

    public CttDTOProcedureSceltaContraenti[] toDTO(CttDACProcedureSceltaContraenti[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        CttDTOProcedureSceltaContraenti[] cttDTOProcedureSceltaContraenti = new CttDTOProcedureSceltaContraenti[dacs.length];
        // This runs once, on the empty array and the full source array, before the first toDTO
        // call.
        cdtMapper.loadUserLogCache( cttDTOProcedureSceltaContraenti, dacs );
        int i = 0;
        // i supplies the slot index the enhanced for loop lacks. Null sources leave null slots, so
        // the output length equals dacs.length.
        for ( CttDACProcedureSceltaContraenti cttDACProcedureSceltaContraenti : dacs ) {
            cttDTOProcedureSceltaContraenti[i] = toDTO( cttDACProcedureSceltaContraenti );
            i++;
        }

        return cttDTOProcedureSceltaContraenti;
    }

    public List<CttDTOProcedureSceltaContraenti> toDTO(List<CttDACProcedureSceltaContraenti> dacList) throws WebException {
        if ( dacList == null ) {
            return null;
        }

        List<CttDTOProcedureSceltaContraenti> list = new ArrayList<CttDTOProcedureSceltaContraenti>( dacList.size() );
        // This is the same single priming call as in the array overload, made here with the empty
        // list and the source list.
        cdtMapper.loadUserLogCache( list, dacList );
        for ( CttDACProcedureSceltaContraenti cttDACProcedureSceltaContraenti : dacList ) {
            list.add( toDTO( cttDACProcedureSceltaContraenti ) );
        }

        return list;
    }

    @Override
    public List<CttDTOProcedureSceltaContraenti> toDTOList(CttDACProcedureSceltaContraenti[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<CttDTOProcedureSceltaContraenti> list = new ArrayList<CttDTOProcedureSceltaContraenti>( dacs.length );
        // Together with the other three DAC-to-DTO collection methods, this overload calls
        // loadUserLogCache before its loop.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( CttDACProcedureSceltaContraenti cttDACProcedureSceltaContraenti : dacs ) {
            list.add( toDTO( cttDACProcedureSceltaContraenti ) );
        }

        return list;
    }

    @Override
    public CttDTOProcedureSceltaContraenti[] toDTOArray(List<CttDACProcedureSceltaContraenti> dacList) throws WebException {
        if ( dacList == null ) {
            return null;
        }

        CttDTOProcedureSceltaContraenti[] cttDTOProcedureSceltaContraenti = new CttDTOProcedureSceltaContraenti[dacList.size()];
        // The array is sized by dacList.size() and filled in list order. An empty list gives a
        // zero-length array.
        cdtMapper.loadUserLogCache( cttDTOProcedureSceltaContraenti, dacList );
        int i = 0;
        for ( CttDACProcedureSceltaContraenti cttDACProcedureSceltaContraenti : dacList ) {
            cttDTOProcedureSceltaContraenti[i] = toDTO( cttDACProcedureSceltaContraenti );
            i++;
        }

        return cttDTOProcedureSceltaContraenti;
    }

    public CttDACProcedureSceltaContraenti toDAC(CttDTOProcedureSceltaContraenti dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC comes from cdtMapper.lookup with the DTO and this class, and is then cast. The
        // setters below fill that object.
        CttDACProcedureSceltaContraenti cttDACProcedureSceltaContraenti = (CttDACProcedureSceltaContraenti) cdtMapper.lookup( dto, CttDACProcedureSceltaContraenti.class );

        // This runs before the copy, so any of these fields it sets is overwritten by the DTO
        // values.
        cdtMapper.resolveFakeProxy( dto, cttDACProcedureSceltaContraenti );

        cttDACProcedureSceltaContraenti.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        cttDACProcedureSceltaContraenti.setPkid( dto.getPkid() );
        cttDACProcedureSceltaContraenti.setCRUD( dto.getCRUD() );
        cttDACProcedureSceltaContraenti.setDataIns( dto.getDataIns() );
        cttDACProcedureSceltaContraenti.setDataUpd( dto.getDataUpd() );
        // Each audit user id is resolved with Long.class, the reverse of toCdtDTOUserLog in toDTO.
        cttDACProcedureSceltaContraenti.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        cttDACProcedureSceltaContraenti.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        cttDACProcedureSceltaContraenti.setCountUpd( dto.getCountUpd() );
        cttDACProcedureSceltaContraenti.setCod( dto.getCod() );
        cttDACProcedureSceltaContraenti.setDes( dto.getDes() );
        cttDACProcedureSceltaContraenti.setNote( dto.getNote() );

        // Kept after setCountUpd so that it sees the count taken from the DTO.
        CdtMapper.resolveCountUpd( dto, cttDACProcedureSceltaContraenti );

        return cttDACProcedureSceltaContraenti;
    }

    public CttDACProcedureSceltaContraenti[] toDAC(CttDTOProcedureSceltaContraenti[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        CttDACProcedureSceltaContraenti[] cttDACProcedureSceltaContraenti = new CttDACProcedureSceltaContraenti[dtos.length];
        int i = 0;
        // No loadUserLogCache call is made in this direction. Each DTO goes through toDAC, and a
        // null DTO gives a null slot.
        for ( CttDTOProcedureSceltaContraenti cttDTOProcedureSceltaContraenti : dtos ) {
            cttDACProcedureSceltaContraenti[i] = toDAC( cttDTOProcedureSceltaContraenti );
            i++;
        }

        return cttDACProcedureSceltaContraenti;
    }

    public List<CttDACProcedureSceltaContraenti> toDAC(List<CttDTOProcedureSceltaContraenti> dtoList) throws WebException {
        if ( dtoList == null ) {
            return null;
        }

        List<CttDACProcedureSceltaContraenti> list = new ArrayList<CttDACProcedureSceltaContraenti>( dtoList.size() );
        // One entry is added per DTO, in list order, so the result list has the same size as
        // dtoList.
        for ( CttDTOProcedureSceltaContraenti cttDTOProcedureSceltaContraenti : dtoList ) {
            list.add( toDAC( cttDTOProcedureSceltaContraenti ) );
        }

        return list;
    }

    @Override
    public List<CttDACProcedureSceltaContraenti> toDACList(CttDTOProcedureSceltaContraenti[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<CttDACProcedureSceltaContraenti> list = new ArrayList<CttDACProcedureSceltaContraenti>( dtos.length );
        for ( CttDTOProcedureSceltaContraenti cttDTOProcedureSceltaContraenti : dtos ) {
            list.add( toDAC( cttDTOProcedureSceltaContraenti ) );
        }

        return list;
    }

    @Override
    public CttDACProcedureSceltaContraenti[] toDACArray(List<CttDTOProcedureSceltaContraenti> dtoList) throws WebException {
        if ( dtoList == null ) {
            return null;
        }

        CttDACProcedureSceltaContraenti[] cttDACProcedureSceltaContraenti = new CttDACProcedureSceltaContraenti[dtoList.size()];
        int i = 0;
        for ( CttDTOProcedureSceltaContraenti cttDTOProcedureSceltaContraenti : dtoList ) {
            cttDACProcedureSceltaContraenti[i] = toDAC( cttDTOProcedureSceltaContraenti );
            i++;
        }

        return cttDACProcedureSceltaContraenti;
    }

    public CttDACProcedureSceltaContraenti copyFieldsFromDtoToDac(CttDTOProcedureSceltaContraenti dto, CttDACProcedureSceltaContraenti dac) throws WebException {
        // A null dto returns null and leaves dac unchanged.
        if ( dto == null ) {
            return null;
        }

        // This call and the setters below act on the caller's dac rather than a looked-up one, and
        // that same instance is returned.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setCod( dto.getCod() );
        dac.setDes( dto.getDes() );
        dac.setNote( dto.getNote() );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
