/*
 * Converts GpxDACDmad0 records into GpxDTODmad0 and back, one at a time or as arrays and lists.
 * Each record holds personal and classification fields and links to a Uniemens record and a
 * Persona record. The eight batch methods are thin loops over the two single-record methods,
 * preserving length, order and null elements. Only the DAC-to-DTO loops call
 * cdtMapper.loadUserLogCache, and they call it before converting any element. Shared cdtMapper and
 * msgMessagesMapper fields handle proxies, lookups, audit user ids, linked records and messages in
 * both directions.
 */
package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTODmad0;
import it.saga.pubblici.personale.dac.GpxDACDmad0;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACUniemens;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxDmad0MapperImpl extends GpxDmad0Mapper {

    /**
     * Taken once from the MapStruct factory and reused by every method of this instance.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container: toMsgDTOContainer toward DTOs, toMsgDacContainer toward
     * DACs.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTODmad0[] toDTO(GpxDACDmad0[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTODmad0[] gpxDTODmad0Tmp = new GpxDTODmad0[dacs.length];
        cdtMapper.loadUserLogCache( gpxDTODmad0Tmp, dacs );
        int i = 0;
        for ( GpxDACDmad0 gpxDACDmad0 : dacs ) {
            gpxDTODmad0Tmp[i] = toDTO( gpxDACDmad0 );
            i++;
        }

        return gpxDTODmad0Tmp;
    }

    @Override
    public List<GpxDTODmad0> toDTO(List<GpxDACDmad0> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTODmad0> list = new ArrayList<GpxDTODmad0>( dacs.size() );
        // The list is empty when passed to loadUserLogCache. One entry is then added per source
        // element, so four DACs give four entries even if some are null.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACDmad0 gpxDACDmad0 : dacs ) {
            list.add( toDTO( gpxDACDmad0 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTODmad0> toDTOList(GpxDACDmad0[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTODmad0> list = new ArrayList<GpxDTODmad0>( dacs.length );
        // Same steps as the list form, with the capacity taken from the array length.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACDmad0 gpxDACDmad0 : dacs ) {
            list.add( toDTO( gpxDACDmad0 ) );
        }

        return list;
    }

    @Override
    public GpxDTODmad0[] toDTOArray(List<GpxDACDmad0> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The length comes from dacs.size() before the loop runs, so the list must not grow or
        // shrink while it is being mapped.
        GpxDTODmad0[] gpxDTODmad0Tmp = new GpxDTODmad0[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTODmad0Tmp, dacs );
        int i = 0;
        for ( GpxDACDmad0 gpxDACDmad0 : dacs ) {
            gpxDTODmad0Tmp[i] = toDTO( gpxDACDmad0 );
            i++;
        }

        return gpxDTODmad0Tmp;
    }

    @Override
    public GpxDACDmad0[] toDAC(GpxDTODmad0[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACDmad0[] gpxDACDmad0Tmp = new GpxDACDmad0[dtos.length];
        int i = 0;
        for ( GpxDTODmad0 gpxDTODmad0 : dtos ) {
            gpxDACDmad0Tmp[i] = toDAC( gpxDTODmad0 );
            i++;
        }

        return gpxDACDmad0Tmp;
    }

    @Override
    public List<GpxDACDmad0> toDAC(List<GpxDTODmad0> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACDmad0> list = new ArrayList<GpxDACDmad0>( dtos.size() );
        for ( GpxDTODmad0 gpxDTODmad0 : dtos ) {
            list.add( toDAC( gpxDTODmad0 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACDmad0> toDACList(GpxDTODmad0[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACDmad0> list = new ArrayList<GpxDACDmad0>( dtos.length );
        for ( GpxDTODmad0 gpxDTODmad0 : dtos ) {
            list.add( toDAC( gpxDTODmad0 ) );
        }

        return list;
    }

    @Override
    public GpxDACDmad0[] toDACArray(List<GpxDTODmad0> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACDmad0[] gpxDACDmad0Tmp = new GpxDACDmad0[dtos.size()];
        int i = 0;
        for ( GpxDTODmad0 gpxDTODmad0 : dtos ) {
            gpxDACDmad0Tmp[i] = toDAC( gpxDTODmad0 );
            i++;
        }

        return gpxDACDmad0Tmp;
    }

    @Override
    public GpxDACDmad0 copyFieldsFromDtoToDac(GpxDTODmad0 dto, GpxDACDmad0 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // Messages are converted rather than shared: the DAC gets the container produced by
        // toMsgDacContainer.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // Audit user references in the DTO become Long ids through resolve, the inverse of
        // toCdtDTOUserLog in toDTO.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setDesCognome( dto.getDesCognome() );
        dac.setDesNome( dto.getDesNome() );
        dac.setCfsLavoratore( dto.getCfsLavoratore() );
        dac.setFlgElimina( dto.getFlgElimina() );
        dac.setFlgBloccato( dto.getFlgBloccato() );
        dac.setCodSilass( dto.getCodSilass() );
        dac.setDtaOpztfr( dto.getDtaOpztfr() );
        dac.setCodTipoiscrfpc( dto.getCodTipoiscrfpc() );
        dac.setCodCopsede( dto.getCodCopsede() );
        dac.setCodCapsede( dto.getCodCapsede() );
        // Uniemens and Persona are both resolved by target class and cast to their DAC types.
        dac.setUniemens( (GpxDACUniemens) cdtMapper.resolve( dto.getUniemens(), GpxDACUniemens.class ) );
        dac.setPersona( (GpxDACPersona) cdtMapper.resolve( dto.getPersona(), GpxDACPersona.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    @Override
    public GpxDTODmad0 toDTO(GpxDACDmad0 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTODmad0 gpxDTODmad0 = new GpxDTODmad0();
        GpxDTODmad0 target = (GpxDTODmad0) cdtMapper.resolveProxy( gpxDTODmad0, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTODmad0.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTODmad0.setCRUD( dac.getCRUD() );
        gpxDTODmad0.setPkid( dac.getPkid() );
        gpxDTODmad0.setDataIns( dac.getDataIns() );
        // Audit user ids go through the instance method toCdtDTOUserLog.
        gpxDTODmad0.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTODmad0.setDataUpd( dac.getDataUpd() );
        gpxDTODmad0.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTODmad0.setCountUpd( dac.getCountUpd() );
        gpxDTODmad0.setDesCognome( dac.getDesCognome() );
        gpxDTODmad0.setDesNome( dac.getDesNome() );
        gpxDTODmad0.setCfsLavoratore( dac.getCfsLavoratore() );
        gpxDTODmad0.setFlgElimina( dac.getFlgElimina() );
        gpxDTODmad0.setFlgBloccato( dac.getFlgBloccato() );
        gpxDTODmad0.setCodSilass( dac.getCodSilass() );
        gpxDTODmad0.setDtaOpztfr( dac.getDtaOpztfr() );
        gpxDTODmad0.setCodTipoiscrfpc( dac.getCodTipoiscrfpc() );
        gpxDTODmad0.setCodCopsede( dac.getCodCopsede() );
        gpxDTODmad0.setCodCapsede( dac.getCodCapsede() );
        // The two linked records are converted with the static toCdtDTOPkLite.
        gpxDTODmad0.setUniemens( CdtMapper.toCdtDTOPkLite( dac.getUniemens() ) );
        gpxDTODmad0.setPersona( CdtMapper.toCdtDTOPkLite( dac.getPersona() ) );
        CdtMapper.resolveToString( gpxDTODmad0, dac );

        // resolveToString was called after all setters, so it saw the complete DTO.
        return gpxDTODmad0;
    }

    @Override
    public GpxDACDmad0 toDAC(GpxDTODmad0 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACDmad0 gpxDACDmad0 = (GpxDACDmad0) cdtMapper.lookup( dto, GpxDACDmad0.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACDmad0 );
        gpxDACDmad0.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACDmad0.setPkid( dto.getPkid() );
        gpxDACDmad0.setCRUD( dto.getCRUD() );
        gpxDACDmad0.setDataIns( dto.getDataIns() );
        gpxDACDmad0.setDataUpd( dto.getDataUpd() );
        gpxDACDmad0.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACDmad0.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACDmad0.setCountUpd( dto.getCountUpd() );
        gpxDACDmad0.setDesCognome( dto.getDesCognome() );
        gpxDACDmad0.setDesNome( dto.getDesNome() );
        gpxDACDmad0.setCfsLavoratore( dto.getCfsLavoratore() );
        gpxDACDmad0.setFlgElimina( dto.getFlgElimina() );
        gpxDACDmad0.setFlgBloccato( dto.getFlgBloccato() );
        gpxDACDmad0.setCodSilass( dto.getCodSilass() );
        gpxDACDmad0.setDtaOpztfr( dto.getDtaOpztfr() );
        gpxDACDmad0.setCodTipoiscrfpc( dto.getCodTipoiscrfpc() );
        gpxDACDmad0.setCodCopsede( dto.getCodCopsede() );
        gpxDACDmad0.setCodCapsede( dto.getCodCapsede() );
        gpxDACDmad0.setUniemens( (GpxDACUniemens) cdtMapper.resolve( dto.getUniemens(), GpxDACUniemens.class ) );
        gpxDACDmad0.setPersona( (GpxDACPersona) cdtMapper.resolve( dto.getPersona(), GpxDACPersona.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACDmad0 );

        // resolveCountUpd has been applied after the plain countUpd copy and all other fields.
        return gpxDACDmad0;
    }
}
