/*
 * Maps contract transaction records between CttDACNegozi and CttDTONegozi, singly or in arrays and
 * lists. toDTO and toDAC carry all the per-field work, and each collection overload allocates a
 * result of the source size and fills it in order by calling them. Links to the contract and to
 * the transaction type are reduced with toCdtDTOPkLite for the DTO and resolved back into
 * CttDACContratti and CttDACTipiNegozio for the DAC. DAC-to-DTO collections call loadUserLogCache
 * first; copyFieldsFromDtoToDac fills a caller-supplied DAC.
 */
package it.normenix.suite.contratti.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.dto.CttDTONegozi;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.contratti.dac.CttDACContratti;
import it.saga.pubblici.contratti.dac.CttDACNegozi;
import it.saga.pubblici.contratti.dac.CttDACTipiNegozio;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Converts between CttDACNegozi and CttDTONegozi. A null argument always yields null, and collection
 * results keep the source order and size.
 */
public class CttNegoziMapperImpl
extends CttNegoziMapper {

    /**
     * Created through MapStruct's Mappers factory when the mapper is constructed, these are reused
     * by every conversion in this class.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    public CttDTONegozi toDTO(CttDACNegozi dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        CttDTONegozi cttDTONegozi = new CttDTONegozi();

        // If resolveProxy hands back an object, toDTO returns it immediately and none of the field
        // copying below runs.
        CttDTONegozi fakeProxy = (CttDTONegozi) cdtMapper.resolveProxy( cttDTONegozi, dac );
        if ( fakeProxy != null ) {
            return fakeProxy;
        }

        cttDTONegozi.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        cttDTONegozi.setCRUD( dac.getCRUD() );
        cttDTONegozi.setPkid( dac.getPkid() );
        cttDTONegozi.setDataIns( dac.getDataIns() );
        cttDTONegozi.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        cttDTONegozi.setDataUpd( dac.getDataUpd() );
        cttDTONegozi.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        cttDTONegozi.setCountUpd( dac.getCountUpd() );
        // The contratto and tipoNegozio links keep only what toCdtDTOPkLite returns. prog,
        // importo, flgSommaImportoCTT, note and tipoIns are copied as they are.
        cttDTONegozi.setContratto( CdtMapper.toCdtDTOPkLite( dac.getContratto() ) );
        cttDTONegozi.setProg( dac.getProg() );
        cttDTONegozi.setTipoNegozio( CdtMapper.toCdtDTOPkLite( dac.getTipoNegozio() ) );
        cttDTONegozi.setImporto( dac.getImporto() );
        cttDTONegozi.setFlgSommaImportoCTT( dac.getFlgSommaImportoCTT() );
        cttDTONegozi.setNote( dac.getNote() );
        cttDTONegozi.setTipoIns( dac.getTipoIns() );

        // This runs once the DTO is fully populated, so it sees every field set above.
        CdtMapper.resolveToString( cttDTONegozi, dac );

        return cttDTONegozi;
    }

    public CttDTONegozi[] toDTO(CttDACNegozi[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        CttDTONegozi[] cttDTONegozi = new CttDTONegozi[dacs.length];
        // This is called a single time, before any element is converted, with the empty target
        // array and all the sources.
        cdtMapper.loadUserLogCache( cttDTONegozi, dacs );
        int i = 0;
        for ( CttDACNegozi cttDACNegozi : dacs ) {
            cttDTONegozi[i] = toDTO( cttDACNegozi );
            i++;
        }

        return cttDTONegozi;
    }

    public List<CttDTONegozi> toDTO(List<CttDACNegozi> dacList) throws WebException {
        if ( dacList == null ) {
            return null;
        }

        // The ArrayList is created empty with a capacity of dacList.size(), and add() then gives
        // one entry per source element in the same order, so a null source element becomes a null
        // entry.
        List<CttDTONegozi> list = new ArrayList<CttDTONegozi>( dacList.size() );
        cdtMapper.loadUserLogCache( list, dacList );
        for ( CttDACNegozi cttDACNegozi : dacList ) {
            list.add( toDTO( cttDACNegozi ) );
        }

        return list;
    }

    @Override
    public List<CttDTONegozi> toDTOList(CttDACNegozi[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<CttDTONegozi> list = new ArrayList<CttDTONegozi>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( CttDACNegozi cttDACNegozi : dacs ) {
            list.add( toDTO( cttDACNegozi ) );
        }

        return list;
    }

    @Override
    public CttDTONegozi[] toDTOArray(List<CttDACNegozi> dacList) throws WebException {
        if ( dacList == null ) {
            return null;
        }

        CttDTONegozi[] cttDTONegozi = new CttDTONegozi[dacList.size()];
        cdtMapper.loadUserLogCache( cttDTONegozi, dacList );
        int i = 0;
        for ( CttDACNegozi cttDACNegozi : dacList ) {
            cttDTONegozi[i] = toDTO( cttDACNegozi );
            i++;
        }

        return cttDTONegozi;
    }

    public CttDACNegozi toDAC(CttDTONegozi dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // cdtMapper.lookup supplies the DAC that the setters fill, rather than a constructor doing
        // so. The result is cast to CttDACNegozi.
        CttDACNegozi cttDACNegozi = (CttDACNegozi) cdtMapper.lookup( dto, CttDACNegozi.class );

        // This precedes the field copy, so the setters below win over any of these fields it
        // touches.
        cdtMapper.resolveFakeProxy( dto, cttDACNegozi );

        cttDACNegozi.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        cttDACNegozi.setPkid( dto.getPkid() );
        cttDACNegozi.setCRUD( dto.getCRUD() );
        cttDACNegozi.setDataIns( dto.getDataIns() );
        cttDACNegozi.setDataUpd( dto.getDataUpd() );
        cttDACNegozi.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        cttDACNegozi.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        cttDACNegozi.setCountUpd( dto.getCountUpd() );
        cttDACNegozi.setContratto( (CttDACContratti) cdtMapper.resolve( dto.getContratto(), CttDACContratti.class ) );
        cttDACNegozi.setProg( dto.getProg() );
        // tipoNegozio is resolved against CttDACTipiNegozio and cast, which undoes the
        // toCdtDTOPkLite reduction in toDTO.
        cttDACNegozi.setTipoNegozio( (CttDACTipiNegozio) cdtMapper.resolve( dto.getTipoNegozio(), CttDACTipiNegozio.class ) );
        cttDACNegozi.setImporto( dto.getImporto() );
        cttDACNegozi.setFlgSommaImportoCTT( dto.getFlgSommaImportoCTT() );
        cttDACNegozi.setNote( dto.getNote() );
        cttDACNegozi.setTipoIns( dto.getTipoIns() );

        // This must stay after setCountUpd, so that it sees the count copied from the DTO.
        CdtMapper.resolveCountUpd( dto, cttDACNegozi );

        return cttDACNegozi;
    }

    public CttDACNegozi[] toDAC(CttDTONegozi[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        CttDACNegozi[] cttDACNegozi = new CttDACNegozi[dtos.length];
        int i = 0;
        // With no index from the loop, i marks the slot. Two DTOs give a two-slot array, in source
        // order.
        for ( CttDTONegozi cttDTONegozi : dtos ) {
            cttDACNegozi[i] = toDAC( cttDTONegozi );
            i++;
        }

        return cttDACNegozi;
    }

    public List<CttDACNegozi> toDAC(List<CttDTONegozi> dtoList) throws WebException {
        if ( dtoList == null ) {
            return null;
        }

        List<CttDACNegozi> list = new ArrayList<CttDACNegozi>( dtoList.size() );
        for ( CttDTONegozi cttDTONegozi : dtoList ) {
            list.add( toDAC( cttDTONegozi ) );
        }

        return list;
    }

    @Override
    public List<CttDACNegozi> toDACList(CttDTONegozi[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<CttDACNegozi> list = new ArrayList<CttDACNegozi>( dtos.length );
        for ( CttDTONegozi cttDTONegozi : dtos ) {
            list.add( toDAC( cttDTONegozi ) );
        }

        return list;
    }

    @Override
    public CttDACNegozi[] toDACArray(List<CttDTONegozi> dtoList) throws WebException {
        if ( dtoList == null ) {
            return null;
        }

        CttDACNegozi[] cttDACNegozi = new CttDACNegozi[dtoList.size()];
        int i = 0;
        for ( CttDTONegozi cttDTONegozi : dtoList ) {
            cttDACNegozi[i] = toDAC( cttDTONegozi );
            i++;
        }

        return cttDACNegozi;
    }

    public CttDACNegozi copyFieldsFromDtoToDac(CttDTONegozi dto, CttDACNegozi dac) throws WebException {
        // A null dto returns null without touching dac. Otherwise every listed field of dac is
        // replaced, and the same dac is returned.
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
        dac.setProg( dto.getProg() );
        dac.setTipoNegozio( (CttDACTipiNegozio) cdtMapper.resolve( dto.getTipoNegozio(), CttDACTipiNegozio.class ) );
        dac.setImporto( dto.getImporto() );
        dac.setFlgSommaImportoCTT( dto.getFlgSommaImportoCTT() );
        dac.setNote( dto.getNote() );
        dac.setTipoIns( dto.getTipoIns() );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
