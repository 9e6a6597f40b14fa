/*
 * Turns contract event records from their data-access form (CttDACEventi) into transfer objects
 * (CttDTOEventi) and back, one at a time or as arrays and lists. Each collection method sizes its
 * result from the source and fills it in source order through the single-object toDTO or toDAC, so
 * those two hold all the field logic. The four DAC-to-DTO collection methods first hand the empty
 * target and the sources to cdtMapper.loadUserLogCache; the DTO-to-DAC ones have no such step.
 * copyFieldsFromDtoToDac repeats toDAC's field copy onto a DAC the caller supplies instead of one
 * obtained from cdtMapper.lookup.
 */
package it.normenix.suite.contratti.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.dto.CttDTOEventi;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.contratti.dac.CttDACContratti;
import it.saga.pubblici.contratti.dac.CttDACEventi;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Converts between CttDACEventi and CttDTOEventi. A null argument always yields null, and collection
 * results keep the source order and size.
 */
public class CttEventiMapperImpl
extends CttEventiMapper {

    /**
     * Both helpers are obtained from MapStruct's Mappers factory when this object is built, and
     * every conversion below reuses them. Other CdtMapper calls, such as toCdtDTOPkLite and
     * resolveToString, are static and do not go through this field.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    public CttDTOEventi toDTO(CttDACEventi dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        CttDTOEventi cttDTOEventi = new CttDTOEventi();

        // When resolveProxy returns an object, that object is returned unchanged and none of the
        // field copying below runs, so the fresh cttDTOEventi is discarded. Only a null result
        // lets the normal copy go ahead.
        CttDTOEventi fakeProxy = (CttDTOEventi) cdtMapper.resolveProxy( cttDTOEventi, dac );
        if ( fakeProxy != null ) {
            return fakeProxy;
        }

        cttDTOEventi.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        cttDTOEventi.setCRUD( dac.getCRUD() );
        cttDTOEventi.setPkid( dac.getPkid() );
        cttDTOEventi.setDataIns( dac.getDataIns() );
        // The audit user ids pass through the instance method toCdtDTOUserLog. The linked records
        // contratto and comuneVoltura are reduced with the static toCdtDTOPkLite, and the other
        // fields are copied as they are.
        cttDTOEventi.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        cttDTOEventi.setDataUpd( dac.getDataUpd() );
        cttDTOEventi.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        cttDTOEventi.setCountUpd( dac.getCountUpd() );
        cttDTOEventi.setContratto( CdtMapper.toCdtDTOPkLite( dac.getContratto() ) );
        cttDTOEventi.setTipoEvento( dac.getTipoEvento() );
        cttDTOEventi.setDataEvento( dac.getDataEvento() );
        cttDTOEventi.setFlgParziale( dac.getFlgParziale() );
        cttDTOEventi.setNumVoltura( dac.getNumVoltura() );
        cttDTOEventi.setComuneVoltura( CdtMapper.toCdtDTOPkLite( dac.getComuneVoltura() ) );
        cttDTOEventi.setNote( dac.getNote() );
        cttDTOEventi.setTipoIns( dac.getTipoIns() );

        // This runs after every field has been set, so whatever it reads from cttDTOEventi sees
        // the finished DTO.
        CdtMapper.resolveToString( cttDTOEventi, dac );

        return cttDTOEventi;
    }

    public CttDTOEventi[] toDTO(CttDACEventi[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        CttDTOEventi[] cttDTOEventi = new CttDTOEventi[dacs.length];
        // This is called once, with the still-empty array and all the sources, before any toDTO
        // call, so whatever it sets up is in place for every element.
        cdtMapper.loadUserLogCache( cttDTOEventi, dacs );
        int i = 0;
        // The enhanced for loop gives no index, so i tracks the slot. A null element makes toDTO
        // return null, and that slot stays null. For example, three sources with the middle one
        // null give an array of length 3 whose index 1 is null.
        for ( CttDACEventi cttDACEventi : dacs ) {
            cttDTOEventi[i] = toDTO( cttDACEventi );
            i++;
        }

        return cttDTOEventi;
    }

    public List<CttDTOEventi> toDTO(List<CttDACEventi> dacList) throws WebException {
        if ( dacList == null ) {
            return null;
        }

        List<CttDTOEventi> list = new ArrayList<CttDTOEventi>( dacList.size() );
        cdtMapper.loadUserLogCache( list, dacList );
        for ( CttDACEventi cttDACEventi : dacList ) {
            list.add( toDTO( cttDACEventi ) );
        }

        return list;
    }

    @Override
    public List<CttDTOEventi> toDTOList(CttDACEventi[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<CttDTOEventi> list = new ArrayList<CttDTOEventi>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( CttDACEventi cttDACEventi : dacs ) {
            list.add( toDTO( cttDACEventi ) );
        }

        return list;
    }

    @Override
    public CttDTOEventi[] toDTOArray(List<CttDACEventi> dacList) throws WebException {
        if ( dacList == null ) {
            return null;
        }

        CttDTOEventi[] cttDTOEventi = new CttDTOEventi[dacList.size()];
        cdtMapper.loadUserLogCache( cttDTOEventi, dacList );
        int i = 0;
        for ( CttDACEventi cttDACEventi : dacList ) {
            cttDTOEventi[i] = toDTO( cttDACEventi );
            i++;
        }

        return cttDTOEventi;
    }

    public CttDACEventi toDAC(CttDTOEventi dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target comes from cdtMapper.lookup, given the DTO and the DAC class, rather than
        // from a constructor, and it is cast to CttDACEventi. Every setter below writes into that
        // returned object.
        CttDACEventi cttDACEventi = (CttDACEventi) cdtMapper.lookup( dto, CttDACEventi.class );

        // This runs before the field copy, so the setters below overwrite any of these fields it
        // sets.
        cdtMapper.resolveFakeProxy( dto, cttDACEventi );

        cttDACEventi.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        cttDACEventi.setPkid( dto.getPkid() );
        cttDACEventi.setCRUD( dto.getCRUD() );
        cttDACEventi.setDataIns( dto.getDataIns() );
        cttDACEventi.setDataUpd( dto.getDataUpd() );
        // This reverses toCdtDTOUserLog by resolving the DTO user value against Long.class. The
        // references contratto and comuneVoltura are likewise resolved against their DAC classes
        // and then cast.
        cttDACEventi.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        cttDACEventi.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        cttDACEventi.setCountUpd( dto.getCountUpd() );
        cttDACEventi.setContratto( (CttDACContratti) cdtMapper.resolve( dto.getContratto(), CttDACContratti.class ) );
        cttDACEventi.setTipoEvento( dto.getTipoEvento() );
        cttDACEventi.setDataEvento( dto.getDataEvento() );
        cttDACEventi.setFlgParziale( dto.getFlgParziale() );
        cttDACEventi.setNumVoltura( dto.getNumVoltura() );
        cttDACEventi.setComuneVoltura( (TerDACComuni) cdtMapper.resolve( dto.getComuneVoltura(), TerDACComuni.class ) );
        cttDACEventi.setNote( dto.getNote() );
        cttDACEventi.setTipoIns( dto.getTipoIns() );

        // This is the last step and comes after setCountUpd, so it works on the count already
        // copied from the DTO.
        CdtMapper.resolveCountUpd( dto, cttDACEventi );

        return cttDACEventi;
    }

    public CttDACEventi[] toDAC(CttDTOEventi[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        CttDACEventi[] cttDACEventi = new CttDACEventi[dtos.length];
        int i = 0;
        // Null elements and slot indexing behave as in the toDTO array overload, except that toDAC
        // is applied to each element and no cache is loaded first.
        for ( CttDTOEventi cttDTOEventi : dtos ) {
            cttDACEventi[i] = toDAC( cttDTOEventi );
            i++;
        }

        return cttDACEventi;
    }

    public List<CttDACEventi> toDAC(List<CttDTOEventi> dtoList) throws WebException {
        if ( dtoList == null ) {
            return null;
        }

        List<CttDACEventi> list = new ArrayList<CttDACEventi>( dtoList.size() );
        for ( CttDTOEventi cttDTOEventi : dtoList ) {
            list.add( toDAC( cttDTOEventi ) );
        }

        return list;
    }

    @Override
    public List<CttDACEventi> toDACList(CttDTOEventi[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<CttDACEventi> list = new ArrayList<CttDACEventi>( dtos.length );
        for ( CttDTOEventi cttDTOEventi : dtos ) {
            list.add( toDAC( cttDTOEventi ) );
        }

        return list;
    }

    @Override
    public CttDACEventi[] toDACArray(List<CttDTOEventi> dtoList) throws WebException {
        if ( dtoList == null ) {
            return null;
        }

        CttDACEventi[] cttDACEventi = new CttDACEventi[dtoList.size()];
        int i = 0;
        for ( CttDTOEventi cttDTOEventi : dtoList ) {
            cttDACEventi[i] = toDAC( cttDTOEventi );
            i++;
        }

        return cttDACEventi;
    }

    public CttDACEventi copyFieldsFromDtoToDac(CttDTOEventi dto, CttDACEventi dac) throws WebException {
        // A null dto returns null and leaves dac untouched. Otherwise every listed field of dac is
        // overwritten, null values included, and the same dac instance is returned.
        if ( dto == null ) {
            return null;
        }

        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setContratto( (CttDACContratti) cdtMapper.resolve( dto.getContratto(), CttDACContratti.class ) );
        dac.setTipoEvento( dto.getTipoEvento() );
        dac.setDataEvento( dto.getDataEvento() );
        dac.setFlgParziale( dto.getFlgParziale() );
        dac.setNumVoltura( dto.getNumVoltura() );
        dac.setComuneVoltura( (TerDACComuni) cdtMapper.resolve( dto.getComuneVoltura(), TerDACComuni.class ) );
        dac.setNote( dto.getNote() );
        dac.setTipoIns( dto.getTipoIns() );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
