/*
 * Maps a full GpxDACInpsdenaz record to and from GpxDTOInpsdenazCustom. The record holds audit
 * data, a link to a GpxDACUniemens record and a long run of values copied unchanged in both
 * directions. Collection methods convert element by element through the single-object toDTO or
 * toDAC, and only the DTO-direction ones call cdtMapper.loadUserLogCache first. Plain copying has
 * two exceptions, the insert and update user ids and the uniemens link: these become reference
 * objects on the DTO side and are resolved back to a Long or a GpxDACUniemens when written back.
 * Both write-back paths end with CdtMapper.resolveCountUpd.
 */
package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.uniemens.GpxDTOInpsdenazCustom;
import it.saga.pubblici.personale.dac.GpxDACInpsdenaz;
import it.saga.pubblici.personale.dac.GpxDACUniemens;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxInpsdenazCustomMapperImpl extends GpxInpsdenazCustomMapper {

    /**
     * Both helpers are obtained once per instance from MapStruct's Mappers factory. No nested
     * mapper is needed, since no field here holds an array of child rows.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOInpsdenazCustom[] toDTO(GpxDACInpsdenaz[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsdenazCustom[] gpxDTOInpsdenazCustomTmp = new GpxDTOInpsdenazCustom[dacs.length];
        // Runs once, with the empty array and all DACs, before the loop. Every DTO built below
        // converts idUtenteIns and idUtenteUpd through cdtMapper.toCdtDTOUserLog, and those calls
        // come after this step.
        cdtMapper.loadUserLogCache( gpxDTOInpsdenazCustomTmp, dacs );
        int i = 0;
        for ( GpxDACInpsdenaz gpxDACInpsdenaz : dacs ) {
            gpxDTOInpsdenazCustomTmp[i] = toDTO( gpxDACInpsdenaz );
            i++;
        }

        return gpxDTOInpsdenazCustomTmp;
    }

    @Override
    public List<GpxDTOInpsdenazCustom> toDTO(List<GpxDACInpsdenaz> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The result has dacs.size() entries in list order, and a null DAC becomes a null entry
        // because toDTO returns null for it.
        List<GpxDTOInpsdenazCustom> list = new ArrayList<GpxDTOInpsdenazCustom>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsdenaz gpxDACInpsdenaz : dacs ) {
            list.add( toDTO( gpxDACInpsdenaz ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOInpsdenazCustom> toDTOList(GpxDACInpsdenaz[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsdenazCustom> list = new ArrayList<GpxDTOInpsdenazCustom>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsdenaz gpxDACInpsdenaz : dacs ) {
            list.add( toDTO( gpxDACInpsdenaz ) );
        }

        return list;
    }

    @Override
    public GpxDTOInpsdenazCustom[] toDTOArray(List<GpxDACInpsdenaz> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The array is sized from dacs.size() before iteration, so the list must hold that many
        // elements throughout the loop.
        GpxDTOInpsdenazCustom[] gpxDTOInpsdenazCustomTmp = new GpxDTOInpsdenazCustom[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOInpsdenazCustomTmp, dacs );
        int i = 0;
        for ( GpxDACInpsdenaz gpxDACInpsdenaz : dacs ) {
            gpxDTOInpsdenazCustomTmp[i] = toDTO( gpxDACInpsdenaz );
            i++;
        }

        return gpxDTOInpsdenazCustomTmp;
    }

    @Override
    public GpxDACInpsdenaz[] toDAC(GpxDTOInpsdenazCustom[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // No cache step runs in this direction. Each slot comes from the single-object toDAC, so
        // the lookup, resolve and resolveCountUpd steps run once per DTO.
        GpxDACInpsdenaz[] gpxDACInpsdenazTmp = new GpxDACInpsdenaz[dtos.length];
        int i = 0;
        for ( GpxDTOInpsdenazCustom gpxDTOInpsdenazCustom : dtos ) {
            gpxDACInpsdenazTmp[i] = toDAC( gpxDTOInpsdenazCustom );
            i++;
        }

        return gpxDACInpsdenazTmp;
    }

    @Override
    public List<GpxDACInpsdenaz> toDAC(List<GpxDTOInpsdenazCustom> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsdenaz> list = new ArrayList<GpxDACInpsdenaz>( dtos.size() );
        for ( GpxDTOInpsdenazCustom gpxDTOInpsdenazCustom : dtos ) {
            list.add( toDAC( gpxDTOInpsdenazCustom ) );
        }

        return list;
    }

    @Override
    public List<GpxDACInpsdenaz> toDACList(GpxDTOInpsdenazCustom[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsdenaz> list = new ArrayList<GpxDACInpsdenaz>( dtos.length );
        for ( GpxDTOInpsdenazCustom gpxDTOInpsdenazCustom : dtos ) {
            list.add( toDAC( gpxDTOInpsdenazCustom ) );
        }

        return list;
    }

    @Override
    public GpxDACInpsdenaz[] toDACArray(List<GpxDTOInpsdenazCustom> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsdenaz[] gpxDACInpsdenazTmp = new GpxDACInpsdenaz[dtos.size()];
        int i = 0;
        for ( GpxDTOInpsdenazCustom gpxDTOInpsdenazCustom : dtos ) {
            gpxDACInpsdenazTmp[i] = toDAC( gpxDTOInpsdenazCustom );
            i++;
        }

        return gpxDACInpsdenazTmp;
    }

    /**
     * Writes every mapped field onto the caller's DAC and returns it, while a null dto returns
     * null and leaves dac unmodified. Unlike toDAC, no lookup happens, so the caller decides which
     * instance is updated.
     */
    @Override
    public GpxDACInpsdenaz copyFieldsFromDtoToDac(GpxDTOInpsdenazCustom dto, GpxDACInpsdenaz dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // The user references are resolved back to Long ids through cdtMapper.resolve. The DTO
        // side holds the objects built by toCdtDTOUserLog, so both audit users cross this boundary
        // in different forms.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        // countUpd is copied here, but CdtMapper.resolveCountUpd is called with dto and dac after
        // every other field. Anything it sets on dac is therefore not overwritten by these lines.
        dac.setCountUpd( dto.getCountUpd() );
        // The uniemens link is resolved to a GpxDACUniemens by cdtMapper.resolve and then cast. On
        // the DTO it is held as the object returned by toCdtDTOPkLite.
        dac.setUniemens( (GpxDACUniemens) cdtMapper.resolve( dto.getUniemens(), GpxDACUniemens.class ) );
        dac.setCodMatricolaaz( dto.getCodMatricolaaz() );
        dac.setDtaEsec( dto.getDtaEsec() );
        dac.setFlgTrattquotalav( dto.getFlgTrattquotalav() );
        dac.setQtaLav( dto.getQtaLav() );
        dac.setQtaForzaaz( dto.getQtaForzaaz() );
        dac.setQtaDenind( dto.getQtaDenind() );
        dac.setImpTotadeb( dto.getImpTotadeb() );
        dac.setImpTotacred( dto.getImpTotacred() );
        dac.setQtaAnnoden( dto.getQtaAnnoden() );
        dac.setQtaMeseden( dto.getQtaMeseden() );
        dac.setFlgEsporta( dto.getFlgEsporta() );
        dac.setFlgElimina( dto.getFlgElimina() );
        dac.setTipoComposizione( dto.getTipoComposizione() );
        dac.setCodTiporegolarizz( dto.getCodTiporegolarizz() );
        dac.setCodEnteredattore( dto.getCodEnteredattore() );
        dac.setDtaAtto( dto.getDtaAtto() );
        dac.setCodIdatto( dto.getCodIdatto() );
        dac.setCodIdinvioattoinps( dto.getCodIdinvioattoinps() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    /**
     * A fresh DTO goes to cdtMapper.resolveProxy together with the DAC. When that call returns
     * non-null, its object is the result and no field below is copied.
     */
    @Override
    public GpxDTOInpsdenazCustom toDTO(GpxDACInpsdenaz dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOInpsdenazCustom gpxDTOInpsdenazCustom = new GpxDTOInpsdenazCustom();
        GpxDTOInpsdenazCustom target = (GpxDTOInpsdenazCustom) cdtMapper.resolveProxy( gpxDTOInpsdenazCustom, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOInpsdenazCustom.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOInpsdenazCustom.setCRUD( dac.getCRUD() );
        gpxDTOInpsdenazCustom.setPkid( dac.getPkid() );
        gpxDTOInpsdenazCustom.setDataIns( dac.getDataIns() );
        // The insert and update users are passed to cdtMapper.toCdtDTOUserLog one at a time. When
        // this method is reached through a collection method, loadUserLogCache has already been
        // called with the whole batch.
        gpxDTOInpsdenazCustom.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOInpsdenazCustom.setDataUpd( dac.getDataUpd() );
        gpxDTOInpsdenazCustom.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOInpsdenazCustom.setCountUpd( dac.getCountUpd() );
        // The DTO receives what the static CdtMapper.toCdtDTOPkLite returns for the uniemens link,
        // not the GpxDACUniemens itself.
        gpxDTOInpsdenazCustom.setUniemens( CdtMapper.toCdtDTOPkLite( dac.getUniemens() ) );
        gpxDTOInpsdenazCustom.setCodMatricolaaz( dac.getCodMatricolaaz() );
        gpxDTOInpsdenazCustom.setDtaEsec( dac.getDtaEsec() );
        gpxDTOInpsdenazCustom.setFlgTrattquotalav( dac.getFlgTrattquotalav() );
        gpxDTOInpsdenazCustom.setQtaLav( dac.getQtaLav() );
        gpxDTOInpsdenazCustom.setQtaForzaaz( dac.getQtaForzaaz() );
        gpxDTOInpsdenazCustom.setQtaDenind( dac.getQtaDenind() );
        gpxDTOInpsdenazCustom.setImpTotadeb( dac.getImpTotadeb() );
        gpxDTOInpsdenazCustom.setImpTotacred( dac.getImpTotacred() );
        gpxDTOInpsdenazCustom.setQtaAnnoden( dac.getQtaAnnoden() );
        gpxDTOInpsdenazCustom.setQtaMeseden( dac.getQtaMeseden() );
        gpxDTOInpsdenazCustom.setFlgEsporta( dac.getFlgEsporta() );
        gpxDTOInpsdenazCustom.setFlgElimina( dac.getFlgElimina() );
        gpxDTOInpsdenazCustom.setTipoComposizione( dac.getTipoComposizione() );
        gpxDTOInpsdenazCustom.setCodTiporegolarizz( dac.getCodTiporegolarizz() );
        gpxDTOInpsdenazCustom.setCodEnteredattore( dac.getCodEnteredattore() );
        gpxDTOInpsdenazCustom.setDtaAtto( dac.getDtaAtto() );
        gpxDTOInpsdenazCustom.setCodIdatto( dac.getCodIdatto() );
        gpxDTOInpsdenazCustom.setCodIdinvioattoinps( dac.getCodIdinvioattoinps() );
        // Called after all fields, including countUpd, are on the DTO. This direction has no
        // resolveCountUpd step.
        CdtMapper.resolveToString( gpxDTOInpsdenazCustom, dac );

        return gpxDTOInpsdenazCustom;
    }

    /**
     * Fills the DAC returned by cdtMapper.lookup for this DTO, cast to GpxDACInpsdenaz. The field
     * list matches copyFieldsFromDtoToDac line for line, so a field added to one path must also be
     * added to the other.
     */
    @Override
    public GpxDACInpsdenaz toDAC(GpxDTOInpsdenazCustom dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACInpsdenaz gpxDACInpsdenaz = (GpxDACInpsdenaz) cdtMapper.lookup( dto, GpxDACInpsdenaz.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACInpsdenaz );
        gpxDACInpsdenaz.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACInpsdenaz.setPkid( dto.getPkid() );
        gpxDACInpsdenaz.setCRUD( dto.getCRUD() );
        gpxDACInpsdenaz.setDataIns( dto.getDataIns() );
        gpxDACInpsdenaz.setDataUpd( dto.getDataUpd() );
        // These are the same conversions as in copyFieldsFromDtoToDac: user references go back to
        // Long ids, and the uniemens link goes through resolve with a GpxDACUniemens cast.
        gpxDACInpsdenaz.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACInpsdenaz.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACInpsdenaz.setCountUpd( dto.getCountUpd() );
        gpxDACInpsdenaz.setUniemens( (GpxDACUniemens) cdtMapper.resolve( dto.getUniemens(), GpxDACUniemens.class ) );
        gpxDACInpsdenaz.setCodMatricolaaz( dto.getCodMatricolaaz() );
        gpxDACInpsdenaz.setDtaEsec( dto.getDtaEsec() );
        gpxDACInpsdenaz.setFlgTrattquotalav( dto.getFlgTrattquotalav() );
        gpxDACInpsdenaz.setQtaLav( dto.getQtaLav() );
        gpxDACInpsdenaz.setQtaForzaaz( dto.getQtaForzaaz() );
        gpxDACInpsdenaz.setQtaDenind( dto.getQtaDenind() );
        gpxDACInpsdenaz.setImpTotadeb( dto.getImpTotadeb() );
        gpxDACInpsdenaz.setImpTotacred( dto.getImpTotacred() );
        gpxDACInpsdenaz.setQtaAnnoden( dto.getQtaAnnoden() );
        gpxDACInpsdenaz.setQtaMeseden( dto.getQtaMeseden() );
        gpxDACInpsdenaz.setFlgEsporta( dto.getFlgEsporta() );
        gpxDACInpsdenaz.setFlgElimina( dto.getFlgElimina() );
        gpxDACInpsdenaz.setTipoComposizione( dto.getTipoComposizione() );
        gpxDACInpsdenaz.setCodTiporegolarizz( dto.getCodTiporegolarizz() );
        gpxDACInpsdenaz.setCodEnteredattore( dto.getCodEnteredattore() );
        gpxDACInpsdenaz.setDtaAtto( dto.getDtaAtto() );
        gpxDACInpsdenaz.setCodIdatto( dto.getCodIdatto() );
        gpxDACInpsdenaz.setCodIdinvioattoinps( dto.getCodIdinvioattoinps() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACInpsdenaz );

        // Returned after resolveCountUpd, which receives the DTO and the looked-up DAC as its last
        // step.
        return gpxDACInpsdenaz;
    }
}
