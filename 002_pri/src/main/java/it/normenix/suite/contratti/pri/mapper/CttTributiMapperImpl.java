/*
 * Maps CttDACTributi to CttDTOTributi and back, singly or in arrays and lists, with every entry
 * point returning null for null input. Conversion toward the DTO first offers resolveProxy the
 * chance to return a ready object, then copies audit, messages and descriptive fields and calls
 * resolveToString. Conversion toward the DAC starts from cdtMapper.lookup, applies
 * resolveFakeProxy, copies the same fields back and calls resolveCountUpd. The batch methods
 * contain no field logic of their own and delegate each element to the single-object methods.
 */
package it.normenix.suite.contratti.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.dto.CttDTOTributi;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.contratti.dac.CttDACTributi;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class CttTributiMapperImpl
extends CttTributiMapper {
    /**
     * Fetched once per mapper instance through Mappers.getMapper and used by every single-object
     * conversion below.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    public CttDTOTributi toDTO(CttDACTributi dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Built before the proxy check, because resolveProxy takes this empty DTO with the DAC.
        // When the call returns non-null, that object replaces the result, and no fields are
        // copied.
        CttDTOTributi cttDTOTributi = new CttDTOTributi();

        CttDTOTributi fakeProxy = (CttDTOTributi) cdtMapper.resolveProxy( cttDTOTributi, dac );
        if ( fakeProxy != null ) {
            return fakeProxy;
        }

        cttDTOTributi.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        cttDTOTributi.setCRUD( dac.getCRUD() );
        cttDTOTributi.setPkid( dac.getPkid() );
        cttDTOTributi.setDataIns( dac.getDataIns() );
        // The user-id fields are the only ones converted through cdtMapper in this direction; the
        // other values pass straight from getter to setter.
        cttDTOTributi.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        cttDTOTributi.setDataUpd( dac.getDataUpd() );
        cttDTOTributi.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        cttDTOTributi.setCountUpd( dac.getCountUpd() );
        cttDTOTributi.setCodiceTrasco( dac.getCodiceTrasco() );
        cttDTOTributi.setApplicazione( dac.getApplicazione() );
        cttDTOTributi.setNote( dac.getNote() );
        cttDTOTributi.setDes( dac.getDes() );
        cttDTOTributi.setTipoIns( dac.getTipoIns() );
        cttDTOTributi.setCod( dac.getCod() );

        // Called after all setters, so it receives the complete DTO and its DAC.
        CdtMapper.resolveToString( cttDTOTributi, dac );

        return cttDTOTributi;
    }

    public CttDTOTributi[] toDTO(CttDACTributi[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The target array matches the source length, and loadUserLogCache gets the empty target
        // and full source before the loop; a null element becomes a null slot, so [a, null] maps
        // to [A, null].
        CttDTOTributi[] cttDTOTributi = new CttDTOTributi[dacs.length];
        cdtMapper.loadUserLogCache( cttDTOTributi, dacs );
        int i = 0;
        for ( CttDACTributi cttDACTributi : dacs ) {
            cttDTOTributi[i] = toDTO( cttDACTributi );
            i++;
        }

        return cttDTOTributi;
    }

    public List<CttDTOTributi> toDTO(List<CttDACTributi> dacList) throws WebException {
        if ( dacList == null ) {
            return null;
        }

        // Presized to the source size; order and null elements are kept as in the array version.
        List<CttDTOTributi> list = new ArrayList<CttDTOTributi>( dacList.size() );
        cdtMapper.loadUserLogCache( list, dacList );
        for ( CttDACTributi cttDACTributi : dacList ) {
            list.add( toDTO( cttDACTributi ) );
        }

        return list;
    }

    @Override
    public List<CttDTOTributi> toDTOList(CttDACTributi[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Array input, list output, using the same pre-loop loadUserLogCache call and per-element
        // toDTO.
        List<CttDTOTributi> list = new ArrayList<CttDTOTributi>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( CttDACTributi cttDACTributi : dacs ) {
            list.add( toDTO( cttDACTributi ) );
        }

        return list;
    }

    @Override
    public CttDTOTributi[] toDTOArray(List<CttDACTributi> dacList) throws WebException {
        if ( dacList == null ) {
            return null;
        }

        // List input, array output; the index counter advances once per element so positions match
        // the list.
        CttDTOTributi[] cttDTOTributi = new CttDTOTributi[dacList.size()];
        cdtMapper.loadUserLogCache( cttDTOTributi, dacList );
        int i = 0;
        for ( CttDACTributi cttDACTributi : dacList ) {
            cttDTOTributi[i] = toDTO( cttDACTributi );
            i++;
        }

        return cttDTOTributi;
    }

    public CttDACTributi toDAC(CttDTOTributi dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC comes from cdtMapper.lookup rather than a constructor, and resolveFakeProxy sees
        // it before the setters below overwrite its fields.
        CttDACTributi cttDACTributi = (CttDACTributi) cdtMapper.lookup( dto, CttDACTributi.class );

        cdtMapper.resolveFakeProxy( dto, cttDACTributi );

        cttDACTributi.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        cttDACTributi.setPkid( dto.getPkid() );
        cttDACTributi.setCRUD( dto.getCRUD() );
        cttDACTributi.setDataIns( dto.getDataIns() );
        cttDACTributi.setDataUpd( dto.getDataUpd() );
        // cdtMapper.resolve converts the DTO's user-log values back to Long ids for the DAC.
        cttDACTributi.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        cttDACTributi.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        cttDACTributi.setCountUpd( dto.getCountUpd() );
        cttDACTributi.setCod( dto.getCod() );
        cttDACTributi.setDes( dto.getDes() );
        cttDACTributi.setNote( dto.getNote() );
        cttDACTributi.setTipoIns( dto.getTipoIns() );
        cttDACTributi.setApplicazione( dto.getApplicazione() );
        cttDACTributi.setCodiceTrasco( dto.getCodiceTrasco() );

        // This runs after countUpd has been copied, so it works on a DAC that already holds every
        // DTO value.
        CdtMapper.resolveCountUpd( dto, cttDACTributi );

        return cttDACTributi;
    }

    public CttDACTributi[] toDAC(CttDTOTributi[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // No loadUserLogCache call is made in this direction; each slot holds toDAC of the
        // matching DTO, or null for a null one.
        CttDACTributi[] cttDACTributi = new CttDACTributi[dtos.length];
        int i = 0;
        for ( CttDTOTributi cttDTOTributi : dtos ) {
            cttDACTributi[i] = toDAC( cttDTOTributi );
            i++;
        }

        return cttDACTributi;
    }

    public List<CttDACTributi> toDAC(List<CttDTOTributi> dtoList) throws WebException {
        if ( dtoList == null ) {
            return null;
        }

        // List counterpart of the array version, presized to the DTO count and keeping its order.
        List<CttDACTributi> list = new ArrayList<CttDACTributi>( dtoList.size() );
        for ( CttDTOTributi cttDTOTributi : dtoList ) {
            list.add( toDAC( cttDTOTributi ) );
        }

        return list;
    }

    @Override
    public List<CttDACTributi> toDACList(CttDTOTributi[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<CttDACTributi> list = new ArrayList<CttDACTributi>( dtos.length );
        for ( CttDTOTributi cttDTOTributi : dtos ) {
            list.add( toDAC( cttDTOTributi ) );
        }

        return list;
    }

    @Override
    public CttDACTributi[] toDACArray(List<CttDTOTributi> dtoList) throws WebException {
        if ( dtoList == null ) {
            return null;
        }

        CttDACTributi[] cttDACTributi = new CttDACTributi[dtoList.size()];
        int i = 0;
        for ( CttDTOTributi cttDTOTributi : dtoList ) {
            cttDACTributi[i] = toDAC( cttDTOTributi );
            i++;
        }

        return cttDACTributi;
    }

    /**
     * The field copy matches toDAC, but it targets the DAC passed in and returns it; with a null
     * DTO it returns null and changes nothing.
     */
    public CttDACTributi copyFieldsFromDtoToDac(CttDTOTributi dto, CttDACTributi dac) throws WebException {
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
        dac.setCod( dto.getCod() );
        dac.setDes( dto.getDes() );
        dac.setNote( dto.getNote() );
        dac.setTipoIns( dto.getTipoIns() );
        dac.setApplicazione( dto.getApplicazione() );
        dac.setCodiceTrasco( dto.getCodiceTrasco() );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
