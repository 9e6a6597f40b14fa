/*
 * Converts GpxDACInpsden records to GpxDTOInpsden and back, one at a time or in arrays and lists,
 * as the concrete subclass of GpxDenunciaIndividualeMapper. Every batch method returns null for
 * null input, sizes its output to the input, and hands each element to the single-record toDTO or
 * toDAC. All per-record rules therefore live in those two methods. Only the DAC-to-DTO batches
 * call cdtMapper.loadUserLogCache, once, before their loop. Both helper fields are shared by every
 * method and convert messages, audit user ids and the linked Uniemens and Persona records.
 */
package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsden;
import it.saga.pubblici.personale.dac.GpxDACInpsden;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACUniemens;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxDenunciaIndividualeMapperImpl extends GpxDenunciaIndividualeMapper {

    /**
     * Obtained once when this mapper is built through the MapStruct factory. Every method reuses
     * it for proxy checks, lookup, user-id conversion and resolution of linked records.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container in both directions: toMsgDTOContainer toward a DTO,
     * toMsgDacContainer toward a DAC.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOInpsden[] toDTO(GpxDACInpsden[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsden[] gpxDTOInpsdenTmp = new GpxDTOInpsden[dacs.length];
        cdtMapper.loadUserLogCache( gpxDTOInpsdenTmp, dacs );
        int i = 0;
        for ( GpxDACInpsden gpxDACInpsden : dacs ) {
            // The index i keeps each DTO at the same position as its source DAC.
            gpxDTOInpsdenTmp[i] = toDTO( gpxDACInpsden );
            i++;
        }

        return gpxDTOInpsdenTmp;
    }

    @Override
    public List<GpxDTOInpsden> toDTO(List<GpxDACInpsden> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsden> list = new ArrayList<GpxDTOInpsden>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsden gpxDACInpsden : dacs ) {
            list.add( toDTO( gpxDACInpsden ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOInpsden> toDTOList(GpxDACInpsden[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsden> list = new ArrayList<GpxDTOInpsden>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsden gpxDACInpsden : dacs ) {
            list.add( toDTO( gpxDACInpsden ) );
        }

        return list;
    }

    @Override
    public GpxDTOInpsden[] toDTOArray(List<GpxDACInpsden> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsden[] gpxDTOInpsdenTmp = new GpxDTOInpsden[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOInpsdenTmp, dacs );
        int i = 0;
        for ( GpxDACInpsden gpxDACInpsden : dacs ) {
            gpxDTOInpsdenTmp[i] = toDTO( gpxDACInpsden );
            i++;
        }

        return gpxDTOInpsdenTmp;
    }

    @Override
    public GpxDACInpsden[] toDAC(GpxDTOInpsden[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsden[] gpxDACInpsdenTmp = new GpxDACInpsden[dtos.length];
        int i = 0;
        for ( GpxDTOInpsden gpxDTOInpsden : dtos ) {
            gpxDACInpsdenTmp[i] = toDAC( gpxDTOInpsden );
            i++;
        }

        return gpxDACInpsdenTmp;
    }

    @Override
    public List<GpxDACInpsden> toDAC(List<GpxDTOInpsden> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsden> list = new ArrayList<GpxDACInpsden>( dtos.size() );
        for ( GpxDTOInpsden gpxDTOInpsden : dtos ) {
            list.add( toDAC( gpxDTOInpsden ) );
        }

        return list;
    }

    @Override
    public List<GpxDACInpsden> toDACList(GpxDTOInpsden[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsden> list = new ArrayList<GpxDACInpsden>( dtos.length );
        for ( GpxDTOInpsden gpxDTOInpsden : dtos ) {
            list.add( toDAC( gpxDTOInpsden ) );
        }

        return list;
    }

    @Override
    public GpxDACInpsden[] toDACArray(List<GpxDTOInpsden> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsden[] gpxDACInpsdenTmp = new GpxDACInpsden[dtos.size()];
        int i = 0;
        for ( GpxDTOInpsden gpxDTOInpsden : dtos ) {
            gpxDACInpsdenTmp[i] = toDAC( gpxDTOInpsden );
            i++;
        }

        return gpxDACInpsdenTmp;
    }

    @Override
    public GpxDACInpsden copyFieldsFromDtoToDac(GpxDTOInpsden dto, GpxDACInpsden dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // resolveFakeProxy has already been applied to the pair, so the plain copies below are
        // written after it.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // The DTO's audit user references become Long ids through resolve. toDTO goes the other
        // way with toCdtDTOUserLog.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // The linked Uniemens and Persona references are resolved by target class and cast to the
        // DAC types.
        dac.setUniemens( (GpxDACUniemens) cdtMapper.resolve( dto.getUniemens(), GpxDACUniemens.class ) );
        dac.setPersona( (GpxDACPersona) cdtMapper.resolve( dto.getPersona(), GpxDACPersona.class ) );
        dac.setCodMatricolaaz( dto.getCodMatricolaaz() );
        dac.setQtaAnnoden( dto.getQtaAnnoden() );
        dac.setQtaMeseden( dto.getQtaMeseden() );
        dac.setCodTpdato( dto.getCodTpdato() );
        dac.setFlgAttuale( dto.getFlgAttuale() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // resolveCountUpd runs after every copy, so none of the copies above can overwrite a field
        // it sets.
        return dac;
    }

    @Override
    public GpxDTOInpsden toDTO(GpxDACInpsden dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOInpsden gpxDTOInpsden = new GpxDTOInpsden();
        GpxDTOInpsden target = (GpxDTOInpsden) cdtMapper.resolveProxy( gpxDTOInpsden, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOInpsden.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOInpsden.setCRUD( dac.getCRUD() );
        gpxDTOInpsden.setPkid( dac.getPkid() );
        gpxDTOInpsden.setDataIns( dac.getDataIns() );
        gpxDTOInpsden.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOInpsden.setDataUpd( dac.getDataUpd() );
        gpxDTOInpsden.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOInpsden.setCountUpd( dac.getCountUpd() );
        // Uniemens and Persona are converted with the static toCdtDTOPkLite, while the audit ids
        // above use the instance method toCdtDTOUserLog.
        gpxDTOInpsden.setUniemens( CdtMapper.toCdtDTOPkLite( dac.getUniemens() ) );
        gpxDTOInpsden.setPersona( CdtMapper.toCdtDTOPkLite( dac.getPersona() ) );
        gpxDTOInpsden.setCodMatricolaaz( dac.getCodMatricolaaz() );
        gpxDTOInpsden.setQtaAnnoden( dac.getQtaAnnoden() );
        gpxDTOInpsden.setQtaMeseden( dac.getQtaMeseden() );
        gpxDTOInpsden.setCodTpdato( dac.getCodTpdato() );
        gpxDTOInpsden.setFlgAttuale( dac.getFlgAttuale() );
        CdtMapper.resolveToString( gpxDTOInpsden, dac );

        // resolveToString was the last step, so it saw the fully populated DTO.
        return gpxDTOInpsden;
    }

    @Override
    public GpxDACInpsden toDAC(GpxDTOInpsden dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACInpsden gpxDACInpsden = (GpxDACInpsden) cdtMapper.lookup( dto, GpxDACInpsden.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACInpsden );
        gpxDACInpsden.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACInpsden.setPkid( dto.getPkid() );
        gpxDACInpsden.setCRUD( dto.getCRUD() );
        gpxDACInpsden.setDataIns( dto.getDataIns() );
        gpxDACInpsden.setDataUpd( dto.getDataUpd() );
        gpxDACInpsden.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACInpsden.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACInpsden.setCountUpd( dto.getCountUpd() );
        gpxDACInpsden.setUniemens( (GpxDACUniemens) cdtMapper.resolve( dto.getUniemens(), GpxDACUniemens.class ) );
        gpxDACInpsden.setPersona( (GpxDACPersona) cdtMapper.resolve( dto.getPersona(), GpxDACPersona.class ) );
        gpxDACInpsden.setCodMatricolaaz( dto.getCodMatricolaaz() );
        gpxDACInpsden.setQtaAnnoden( dto.getQtaAnnoden() );
        gpxDACInpsden.setQtaMeseden( dto.getQtaMeseden() );
        gpxDACInpsden.setCodTpdato( dto.getCodTpdato() );
        gpxDACInpsden.setFlgAttuale( dto.getFlgAttuale() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACInpsden );

        // As in copyFieldsFromDtoToDac, resolveCountUpd is the final step before the DAC is
        // returned.
        return gpxDACInpsden;
    }
}
