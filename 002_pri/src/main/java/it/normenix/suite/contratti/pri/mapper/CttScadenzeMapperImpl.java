/*
 * Copies every mapped field between CttDACScadenze and CttDTOScadenze in both directions, with the
 * shared CdtMapper handling proxies, audit users and linked entities and MsgMessagesMapper
 * handling message containers. The single-object toDTO and toDAC do the real work. The array and
 * list overloads only size a target, convert each element with the single-object method and store
 * the result at the matching position. Only the DAC-to-DTO batches call loadUserLogCache, once
 * before their loop, and copyFieldsFromDtoToDac repeats the toDAC copy into an object the caller
 * supplies.
 */
package it.normenix.suite.contratti.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.dto.CttDTOScadenze;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.contratti.dac.CttDACCausaliScadenze;
import it.saga.pubblici.contratti.dac.CttDACContratti;
import it.saga.pubblici.contratti.dac.CttDACScadenze;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Converts between CttDACScadenze and CttDTOScadenze. A null argument always yields null, and collection
 * results keep the source order and size.
 */
public class CttScadenzeMapperImpl
extends CttScadenzeMapper {

    /**
     * Both helpers are created once per mapper instance and reused by every call. CdtMapper is
     * used here both as an instance (resolveProxy, lookup, resolve, toCdtDTOUserLog,
     * loadUserLogCache) and through its static methods (toCdtDTOPkLite, resolveToString,
     * resolveCountUpd).
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Builds a fresh DTO and offers it, together with the source, to resolveProxy before copying
     * anything. Audit users become user-log DTOs, the contract, causale and assigned unit become
     * pk-lite references, and dates, prog, notice days and notes are copied as they are.
     */
    public CttDTOScadenze toDTO(CttDACScadenze dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        CttDTOScadenze cttDTOScadenze = new CttDTOScadenze();

        // A non-null result from resolveProxy is returned in place of the new DTO, so none of the
        // copies below and no resolveToString run for it. A null result lets the full copy go
        // ahead on the fresh DTO.
        CttDTOScadenze fakeProxy = (CttDTOScadenze) cdtMapper.resolveProxy( cttDTOScadenze, dac );
        if ( fakeProxy != null ) {
            return fakeProxy;
        }

        cttDTOScadenze.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        cttDTOScadenze.setCRUD( dac.getCRUD() );
        cttDTOScadenze.setPkid( dac.getPkid() );
        cttDTOScadenze.setDataIns( dac.getDataIns() );
        // The audit users go through the cdtMapper instance, while the three linked entities below
        // use the static toCdtDTOPkLite, so the two kinds of field take different paths.
        cttDTOScadenze.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        cttDTOScadenze.setDataUpd( dac.getDataUpd() );
        cttDTOScadenze.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        cttDTOScadenze.setCountUpd( dac.getCountUpd() );
        cttDTOScadenze.setContratto( CdtMapper.toCdtDTOPkLite( dac.getContratto() ) );
        cttDTOScadenze.setProg( dac.getProg() );
        cttDTOScadenze.setCausale( CdtMapper.toCdtDTOPkLite( dac.getCausale() ) );
        cttDTOScadenze.setUOAssegnataria( CdtMapper.toCdtDTOPkLite( dac.getUOAssegnataria() ) );
        cttDTOScadenze.setDataScadenza( dac.getDataScadenza() );
        cttDTOScadenze.setGiorniPreavviso( dac.getGiorniPreavviso() );
        cttDTOScadenze.setNote( dac.getNote() );

        // Runs only after every field is set, so it sees the fully populated DTO beside its
        // source.
        CdtMapper.resolveToString( cttDTOScadenze, dac );

        return cttDTOScadenze;
    }

    /**
     * Example: an array of three whose middle entry is null gives a three-slot array with null in
     * slot 1, because the single-object toDTO returns null for it. i advances 0, 1, 2 in step with
     * the for-each.
     */
    public CttDTOScadenze[] toDTO(CttDACScadenze[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        CttDTOScadenze[] cttDTOScadenze = new CttDTOScadenze[dacs.length];
        // Called with the still-empty target and the whole source before any element is converted,
        // so it runs once per batch, not once per element.
        cdtMapper.loadUserLogCache( cttDTOScadenze, dacs );
        int i = 0;
        for ( CttDACScadenze cttDACScadenze : dacs ) {
            cttDTOScadenze[i] = toDTO( cttDACScadenze );
            i++;
        }

        return cttDTOScadenze;
    }

    public List<CttDTOScadenze> toDTO(List<CttDACScadenze> dacList) throws WebException {
        if ( dacList == null ) {
            return null;
        }

        List<CttDTOScadenze> list = new ArrayList<CttDTOScadenze>( dacList.size() );
        cdtMapper.loadUserLogCache( list, dacList );
        for ( CttDACScadenze cttDACScadenze : dacList ) {
            list.add( toDTO( cttDACScadenze ) );
        }

        return list;
    }

    /**
     * Follows the same flow as the array overload but fills an ArrayList sized to dacs.length, so
     * an empty array gives an empty list rather than null.
     */
    @Override
    public List<CttDTOScadenze> toDTOList(CttDACScadenze[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<CttDTOScadenze> list = new ArrayList<CttDTOScadenze>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( CttDACScadenze cttDACScadenze : dacs ) {
            list.add( toDTO( cttDACScadenze ) );
        }

        return list;
    }

    @Override
    public CttDTOScadenze[] toDTOArray(List<CttDACScadenze> dacList) throws WebException {
        if ( dacList == null ) {
            return null;
        }

        CttDTOScadenze[] cttDTOScadenze = new CttDTOScadenze[dacList.size()];
        cdtMapper.loadUserLogCache( cttDTOScadenze, dacList );
        int i = 0;
        for ( CttDACScadenze cttDACScadenze : dacList ) {
            cttDTOScadenze[i] = toDTO( cttDACScadenze );
            i++;
        }

        return cttDTOScadenze;
    }

    /**
     * Takes its target from lookup on the dto and class instead of constructing one, then
     * overwrites every mapped field. Linked entities come back from resolve with the requested
     * class and are cast, and audit users resolve to Long ids.
     */
    public CttDACScadenze toDAC(CttDTOScadenze dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        CttDACScadenze cttDACScadenze = (CttDACScadenze) cdtMapper.lookup( dto, CttDACScadenze.class );

        // Runs before the field copy, so every setter below is applied after it on the same
        // object.
        cdtMapper.resolveFakeProxy( dto, cttDACScadenze );

        cttDACScadenze.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        cttDACScadenze.setPkid( dto.getPkid() );
        cttDACScadenze.setCRUD( dto.getCRUD() );
        cttDACScadenze.setDataIns( dto.getDataIns() );
        cttDACScadenze.setDataUpd( dto.getDataUpd() );
        cttDACScadenze.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        cttDACScadenze.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        cttDACScadenze.setCountUpd( dto.getCountUpd() );
        // resolve is given the class and its result is cast to that same class. The two must stay
        // in agreement, or the cast fails at run time.
        cttDACScadenze.setContratto( (CttDACContratti) cdtMapper.resolve( dto.getContratto(), CttDACContratti.class ) );
        cttDACScadenze.setProg( dto.getProg() );
        cttDACScadenze.setCausale( (CttDACCausaliScadenze) cdtMapper.resolve( dto.getCausale(), CttDACCausaliScadenze.class ) );
        cttDACScadenze.setUOAssegnataria( (OrgDACOrganigramma) cdtMapper.resolve( dto.getUOAssegnataria(), OrgDACOrganigramma.class ) );
        cttDACScadenze.setDataScadenza( dto.getDataScadenza() );
        cttDACScadenze.setGiorniPreavviso( dto.getGiorniPreavviso() );
        cttDACScadenze.setNote( dto.getNote() );

        // Called last, after countUpd has already been copied from the dto, so it works on the
        // copied value.
        CdtMapper.resolveCountUpd( dto, cttDACScadenze );

        return cttDACScadenze;
    }

    /**
     * Unlike the DTO-side batches, there is no loadUserLogCache call here or in the other DAC-side
     * batches; each element goes straight through toDAC.
     */
    public CttDACScadenze[] toDAC(CttDTOScadenze[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        CttDACScadenze[] cttDACScadenze = new CttDACScadenze[dtos.length];
        int i = 0;
        for ( CttDTOScadenze cttDTOScadenze : dtos ) {
            cttDACScadenze[i] = toDAC( cttDTOScadenze );
            i++;
        }

        return cttDACScadenze;
    }

    public List<CttDACScadenze> toDAC(List<CttDTOScadenze> dtoList) throws WebException {
        if ( dtoList == null ) {
            return null;
        }

        List<CttDACScadenze> list = new ArrayList<CttDACScadenze>( dtoList.size() );
        for ( CttDTOScadenze cttDTOScadenze : dtoList ) {
            list.add( toDAC( cttDTOScadenze ) );
        }

        return list;
    }

    @Override
    public List<CttDACScadenze> toDACList(CttDTOScadenze[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<CttDACScadenze> list = new ArrayList<CttDACScadenze>( dtos.length );
        for ( CttDTOScadenze cttDTOScadenze : dtos ) {
            list.add( toDAC( cttDTOScadenze ) );
        }

        return list;
    }

    @Override
    public CttDACScadenze[] toDACArray(List<CttDTOScadenze> dtoList) throws WebException {
        if ( dtoList == null ) {
            return null;
        }

        CttDACScadenze[] cttDACScadenze = new CttDACScadenze[dtoList.size()];
        int i = 0;
        for ( CttDTOScadenze cttDTOScadenze : dtoList ) {
            cttDACScadenze[i] = toDAC( cttDTOScadenze );
            i++;
        }

        return cttDACScadenze;
    }

    /**
     * Copies the same fields as toDAC but into the dac passed in, which is also the return value.
     * A null dto returns null and leaves dac untouched.
     */
    public CttDACScadenze copyFieldsFromDtoToDac(CttDTOScadenze dto, CttDACScadenze dac) throws WebException {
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
        dac.setCausale( (CttDACCausaliScadenze) cdtMapper.resolve( dto.getCausale(), CttDACCausaliScadenze.class ) );
        dac.setUOAssegnataria( (OrgDACOrganigramma) cdtMapper.resolve( dto.getUOAssegnataria(), OrgDACOrganigramma.class ) );
        dac.setDataScadenza( dto.getDataScadenza() );
        dac.setGiorniPreavviso( dto.getGiorniPreavviso() );
        dac.setNote( dto.getNote() );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
