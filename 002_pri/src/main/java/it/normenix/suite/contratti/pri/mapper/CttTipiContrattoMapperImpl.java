/*
 * Copies every mapped field between CttDACTipiContratto and CttDTOTipiContratto in both
 * directions. CdtMapper handles proxy checks, audit users and the two organisational-unit
 * references, and MsgMessagesMapper handles messages. The single-object toDTO and toDAC hold the
 * logic, while the array and list variants allocate a result of the source size and fill it
 * position by position through them. Only the DAC-to-DTO variants call loadUserLogCache, once
 * before their loop. copyFieldsFromDtoToDac writes the toDAC copy into a dac the caller passes.
 */
package it.normenix.suite.contratti.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.dto.CttDTOTipiContratto;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.contratti.dac.CttDACTipiContratto;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Converts between CttDACTipiContratto and CttDTOTipiContratto. A null argument always yields null, and collection
 * results keep the source order and size.
 */
public class CttTipiContrattoMapperImpl
extends CttTipiContrattoMapper {

    /**
     * Built once per mapper instance through MapStruct's Mappers factory and used by every method
     * below.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * A new DTO is created and handed to resolveProxy with the source before any copy. If no
     * replacement comes back, audit users become user-log DTOs, UOFirmatario and UOResponsabile
     * become pk-lite references, and code, description and both flags are copied unchanged.
     */
    public CttDTOTipiContratto toDTO(CttDACTipiContratto dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        CttDTOTipiContratto cttDTOTipiContratto = new CttDTOTipiContratto();

        // A non-null return replaces the new DTO entirely, so the field copies and resolveToString
        // are skipped for it; null means the DTO built here is filled and returned.
        CttDTOTipiContratto fakeProxy = (CttDTOTipiContratto) cdtMapper.resolveProxy( cttDTOTipiContratto, dac );
        if ( fakeProxy != null ) {
            return fakeProxy;
        }

        cttDTOTipiContratto.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        cttDTOTipiContratto.setCRUD( dac.getCRUD() );
        cttDTOTipiContratto.setPkid( dac.getPkid() );
        cttDTOTipiContratto.setDataIns( dac.getDataIns() );
        // Audit users depend on the cdtMapper instance, whereas the two units below use the static
        // toCdtDTOPkLite.
        cttDTOTipiContratto.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        cttDTOTipiContratto.setDataUpd( dac.getDataUpd() );
        cttDTOTipiContratto.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        cttDTOTipiContratto.setCountUpd( dac.getCountUpd() );
        cttDTOTipiContratto.setCod( dac.getCod() );
        cttDTOTipiContratto.setDes( dac.getDes() );
        cttDTOTipiContratto.setFlgCauzioni( dac.getFlgCauzioni() );
        cttDTOTipiContratto.setFlgFunzionarioRogante( dac.getFlgFunzionarioRogante() );
        // Both units have the same shape in the DTO, a pk-lite reference, even though they are
        // separate properties of the source.
        cttDTOTipiContratto.setUOFirmatario( CdtMapper.toCdtDTOPkLite( dac.getUOFirmatario() ) );
        cttDTOTipiContratto.setUOResponsabile( CdtMapper.toCdtDTOPkLite( dac.getUOResponsabile() ) );

        // Placed after the last setter so it runs against a complete DTO.
        CdtMapper.resolveToString( cttDTOTipiContratto, dac );

        return cttDTOTipiContratto;
    }

    /**
     * Example: an array of four DACs gives a four-slot DTO array, with i stepping 0 to 3. Any null
     * element maps to null at the same index.
     */
    public CttDTOTipiContratto[] toDTO(CttDACTipiContratto[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        CttDTOTipiContratto[] cttDTOTipiContratto = new CttDTOTipiContratto[dacs.length];
        // Called once per batch with the empty target and full source, ahead of the first toDTO
        // call.
        cdtMapper.loadUserLogCache( cttDTOTipiContratto, dacs );
        int i = 0;
        for ( CttDACTipiContratto cttDACTipiContratto : dacs ) {
            cttDTOTipiContratto[i] = toDTO( cttDACTipiContratto );
            i++;
        }

        return cttDTOTipiContratto;
    }

    public List<CttDTOTipiContratto> toDTO(List<CttDACTipiContratto> dacList) throws WebException {
        if ( dacList == null ) {
            return null;
        }

        List<CttDTOTipiContratto> list = new ArrayList<CttDTOTipiContratto>( dacList.size() );
        cdtMapper.loadUserLogCache( list, dacList );
        for ( CttDACTipiContratto cttDACTipiContratto : dacList ) {
            list.add( toDTO( cttDACTipiContratto ) );
        }

        return list;
    }

    /**
     * Same flow as the array overload, collected into an ArrayList presized to dacs.length; zero
     * elements give an empty list, not null.
     */
    @Override
    public List<CttDTOTipiContratto> toDTOList(CttDACTipiContratto[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<CttDTOTipiContratto> list = new ArrayList<CttDTOTipiContratto>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( CttDACTipiContratto cttDACTipiContratto : dacs ) {
            list.add( toDTO( cttDACTipiContratto ) );
        }

        return list;
    }

    @Override
    public CttDTOTipiContratto[] toDTOArray(List<CttDACTipiContratto> dacList) throws WebException {
        if ( dacList == null ) {
            return null;
        }

        CttDTOTipiContratto[] cttDTOTipiContratto = new CttDTOTipiContratto[dacList.size()];
        cdtMapper.loadUserLogCache( cttDTOTipiContratto, dacList );
        int i = 0;
        for ( CttDACTipiContratto cttDACTipiContratto : dacList ) {
            cttDTOTipiContratto[i] = toDTO( cttDACTipiContratto );
            i++;
        }

        return cttDTOTipiContratto;
    }

    /**
     * Uses lookup on the DTO and CttDACTipiContratto.class to obtain the instance to fill, then
     * overwrites every mapped field. Audit users resolve to Long ids and both units resolve to
     * OrgDACOrganigramma.
     */
    public CttDACTipiContratto toDAC(CttDTOTipiContratto dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        CttDACTipiContratto cttDACTipiContratto = (CttDACTipiContratto) cdtMapper.lookup( dto, CttDACTipiContratto.class );

        // Must run before the setters, which then overwrite fields on that same object.
        cdtMapper.resolveFakeProxy( dto, cttDACTipiContratto );

        cttDACTipiContratto.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        cttDACTipiContratto.setPkid( dto.getPkid() );
        cttDACTipiContratto.setCRUD( dto.getCRUD() );
        cttDACTipiContratto.setDataIns( dto.getDataIns() );
        cttDACTipiContratto.setDataUpd( dto.getDataUpd() );
        cttDACTipiContratto.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        cttDACTipiContratto.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        cttDACTipiContratto.setCountUpd( dto.getCountUpd() );
        cttDACTipiContratto.setCod( dto.getCod() );
        cttDACTipiContratto.setDes( dto.getDes() );
        cttDACTipiContratto.setFlgCauzioni( dto.getFlgCauzioni() );
        cttDACTipiContratto.setFlgFunzionarioRogante( dto.getFlgFunzionarioRogante() );
        // UOFirmatario and UOResponsabile resolve against the same class and cast to it. Each cast
        // must keep matching the class argument passed to resolve.
        cttDACTipiContratto.setUOFirmatario( (OrgDACOrganigramma) cdtMapper.resolve( dto.getUOFirmatario(), OrgDACOrganigramma.class ) );
        cttDACTipiContratto.setUOResponsabile( (OrgDACOrganigramma) cdtMapper.resolve( dto.getUOResponsabile(), OrgDACOrganigramma.class ) );

        // Applied after countUpd has been copied from the DTO, as the final step before returning.
        CdtMapper.resolveCountUpd( dto, cttDACTipiContratto );

        return cttDACTipiContratto;
    }

    /**
     * No loadUserLogCache call on this side; each DTO is passed straight to toDAC and stored at
     * its own index.
     */
    public CttDACTipiContratto[] toDAC(CttDTOTipiContratto[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        CttDACTipiContratto[] cttDACTipiContratto = new CttDACTipiContratto[dtos.length];
        int i = 0;
        for ( CttDTOTipiContratto cttDTOTipiContratto : dtos ) {
            cttDACTipiContratto[i] = toDAC( cttDTOTipiContratto );
            i++;
        }

        return cttDACTipiContratto;
    }

    public List<CttDACTipiContratto> toDAC(List<CttDTOTipiContratto> dtoList) throws WebException {
        if ( dtoList == null ) {
            return null;
        }

        List<CttDACTipiContratto> list = new ArrayList<CttDACTipiContratto>( dtoList.size() );
        for ( CttDTOTipiContratto cttDTOTipiContratto : dtoList ) {
            list.add( toDAC( cttDTOTipiContratto ) );
        }

        return list;
    }

    /**
     * Builds a list sized to dtos.length and appends toDAC results in array order; an empty array
     * gives an empty list.
     */
    @Override
    public List<CttDACTipiContratto> toDACList(CttDTOTipiContratto[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<CttDACTipiContratto> list = new ArrayList<CttDACTipiContratto>( dtos.length );
        for ( CttDTOTipiContratto cttDTOTipiContratto : dtos ) {
            list.add( toDAC( cttDTOTipiContratto ) );
        }

        return list;
    }

    @Override
    public CttDACTipiContratto[] toDACArray(List<CttDTOTipiContratto> dtoList) throws WebException {
        if ( dtoList == null ) {
            return null;
        }

        CttDACTipiContratto[] cttDACTipiContratto = new CttDACTipiContratto[dtoList.size()];
        int i = 0;
        for ( CttDTOTipiContratto cttDTOTipiContratto : dtoList ) {
            cttDACTipiContratto[i] = toDAC( cttDTOTipiContratto );
            i++;
        }

        return cttDACTipiContratto;
    }

    /**
     * Repeats the toDAC field copy on the dac supplied by the caller and returns that same object.
     * A null dto returns null before anything is written to dac.
     */
    public CttDACTipiContratto copyFieldsFromDtoToDac(CttDTOTipiContratto dto, CttDACTipiContratto dac) throws WebException {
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
        dac.setFlgCauzioni( dto.getFlgCauzioni() );
        dac.setFlgFunzionarioRogante( dto.getFlgFunzionarioRogante() );
        dac.setUOFirmatario( (OrgDACOrganigramma) cdtMapper.resolve( dto.getUOFirmatario(), OrgDACOrganigramma.class ) );
        dac.setUOResponsabile( (OrgDACOrganigramma) cdtMapper.resolve( dto.getUOResponsabile(), OrgDACOrganigramma.class ) );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
