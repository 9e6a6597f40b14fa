/*
 * Converts family-unit records between the GpxDACNucfam data-access form and the GpxDTONucfam
 * transfer form, singly and in arrays and lists. Each collection method returns null for null
 * input and hands every element to the single-object toDTO or toDAC, keeping order, size and null
 * slots. Only the DTO-bound collection methods first call cdtMapper.loadUserLogCache for the whole
 * batch. The single-object converters rely on CdtMapper for proxy handling, instance lookup,
 * user-log conversion and reference resolution. The family component list is carried over only by
 * copyFieldsFromDtoToDac, through the two protected helpers at the end.
 */
package it.normenix.suite.personale.pri.mapper.fascicolo;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCompNucleoFam;
import it.normenix.suite.personale.pri.dto.fascicolo.GpxDTONucfam;
import it.normenix.suite.personale.pri.mapper.GpxCompNucleoFamMapper;
import it.saga.pubblici.personale.dac.GpxDACCatasf;
import it.saga.pubblici.personale.dac.GpxDACCompnuc;
import it.saga.pubblici.personale.dac.GpxDACNucfam;
import it.saga.pubblici.personale.dac.GpxDACPersona;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxNucfamMapperImpl extends GpxNucfamMapper  {

    /**
     * Each instance holds its own helper mappers, obtained from MapStruct's factory when the
     * object is constructed; every conversion below goes through these three fields.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxCompNucleoFamMapper gpxCompNucleoFamMapper = Mappers.getMapper( GpxCompNucleoFamMapper.class );

    /**
     * Array-to-array conversion; a null element maps to null, so [a, null, b] becomes [dtoA, null,
     * dtoB].
     */
    @Override
    public GpxDTONucfam[] toDTO(GpxDACNucfam[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTONucfam[] gpxDTONucfamTmp = new GpxDTONucfam[dacs.length];
	// Runs once, before any element is converted, with the still-empty target and all sources, so
	// whatever it prepares is in place when each element's toDTO calls cdtMapper.toCdtDTOUserLog.
	cdtMapper.loadUserLogCache( gpxDTONucfamTmp, dacs );
        int i = 0;
        for ( GpxDACNucfam gpxDACNucfam : dacs ) {
            gpxDTONucfamTmp[i] = toDTO( gpxDACNucfam );
            i++;
        }

        return gpxDTONucfamTmp;
    }

    @Override
    public List<GpxDTONucfam> toDTO(List<GpxDACNucfam> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Capacity matches the source size; null elements are added as null entries, so the result
        // size always equals the input size.
        List<GpxDTONucfam> list = new ArrayList<GpxDTONucfam>( dacs.size() );
	cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACNucfam gpxDACNucfam : dacs ) {
            list.add( toDTO( gpxDACNucfam ) );
        }

        return list;
    }

    @Override
    public List<GpxDTONucfam> toDTOList(GpxDACNucfam[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTONucfam> list = new ArrayList<GpxDTONucfam>( dacs.length );
	cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACNucfam gpxDACNucfam : dacs ) {
            list.add( toDTO( gpxDACNucfam ) );
        }

        return list;
    }

    @Override
    public GpxDTONucfam[] toDTOArray(List<GpxDACNucfam> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTONucfam[] gpxDTONucfamTmp = new GpxDTONucfam[dacs.size()];
	cdtMapper.loadUserLogCache( gpxDTONucfamTmp, dacs );
        int i = 0;
        for ( GpxDACNucfam gpxDACNucfam : dacs ) {
            gpxDTONucfamTmp[i] = toDTO( gpxDACNucfam );
            i++;
        }

        return gpxDTONucfamTmp;
    }

    /**
     * DAC-bound collection methods skip loadUserLogCache, since the DAC side resolves user ids to
     * Long rather than building user-log objects.
     */
    @Override
    public GpxDACNucfam[] toDAC(GpxDTONucfam[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACNucfam[] gpxDACNucfamTmp = new GpxDACNucfam[dtos.length];
        int i = 0;
        for ( GpxDTONucfam gpxDTONucfam : dtos ) {
            gpxDACNucfamTmp[i] = toDAC( gpxDTONucfam );
            i++;
        }

        return gpxDACNucfamTmp;
    }

    @Override
    public List<GpxDACNucfam> toDAC(List<GpxDTONucfam> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACNucfam> list = new ArrayList<GpxDACNucfam>( dtos.size() );
        for ( GpxDTONucfam gpxDTONucfam : dtos ) {
            list.add( toDAC( gpxDTONucfam ) );
        }

        return list;
    }

    @Override
    public List<GpxDACNucfam> toDACList(GpxDTONucfam[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACNucfam> list = new ArrayList<GpxDACNucfam>( dtos.length );
        for ( GpxDTONucfam gpxDTONucfam : dtos ) {
            list.add( toDAC( gpxDTONucfam ) );
        }

        return list;
    }

    @Override
    public GpxDACNucfam[] toDACArray(List<GpxDTONucfam> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACNucfam[] gpxDACNucfamTmp = new GpxDACNucfam[dtos.size()];
        int i = 0;
        for ( GpxDTONucfam gpxDTONucfam : dtos ) {
            gpxDACNucfamTmp[i] = toDAC( gpxDTONucfam );
            i++;
        }

        return gpxDACNucfamTmp;
    }

    /**
     * Overwrites an existing DAC from the DTO instead of obtaining one through lookup. A null dto
     * returns null rather than the passed dac, and dac must be non-null because its setters are
     * called directly.
     */
    @Override
    public GpxDACNucfam copyFieldsFromDtoToDac(GpxDTONucfam dto, GpxDACNucfam dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // resolveFakeProxy runs before any field is copied, so the plain setters that follow act
        // on whatever state it leaves.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // User ids arrive as DTO objects and are reduced to Long keys through cdtMapper.resolve.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // Persona and catasf are references resolved by CdtMapper into DAC instances, not copied
        // field by field.
        dac.setPersona( (GpxDACPersona) cdtMapper.resolve( dto.getPersona(), GpxDACPersona.class ) );
        dac.setDtaInizio( dto.getDtaInizio() );
        dac.setDtaFine( dto.getDtaFine() );
        dac.setFlgConsmod( dto.getFlgConsmod() );
        dac.setDtaConsegna( dto.getDtaConsegna() );
        dac.setFlgSospeso( dto.getFlgSospeso() );
        dac.setCodTipodati( dto.getCodTipodati() );
        dac.setFlgForzacatasf( dto.getFlgForzacatasf() );
        dac.setCatasf( (GpxDACCatasf) cdtMapper.resolve( dto.getCatasf(), GpxDACCatasf.class ) );
        dac.setFlgRiepconiuge( dto.getFlgRiepconiuge() );
        dac.setQtaRiepfigli( dto.getQtaRiepfigli() );
        dac.setQtaRiepaltrifam( dto.getQtaRiepaltrifam() );
        dac.setImpRiepreddito( dto.getImpRiepreddito() );
        dac.setFlgForzaimporto( dto.getFlgForzaimporto() );
        dac.setImpImpassegnostd( dto.getImpImpassegnostd() );
        dac.setQtaRiepfigliinab( dto.getQtaRiepfigliinab() );
        dac.setQtaRiepaltrifaminab( dto.getQtaRiepaltrifaminab() );
        dac.setQtaRiepfamorfani( dto.getQtaRiepfamorfani() );
        // When the DAC already has a list, that same instance is kept and its contents replaced,
        // e.g. existing [a, b] with DTO [c] ends as that list holding [c']. A null DTO list clears
        // the reference to null.
        if ( dac.getListaCompNuc() != null ) {
            List<GpxDACCompnuc> list = gpxDTOCompNucleoFamListToGpxDACCompnucList( dto.getListaCompNuc() );
            if ( list != null ) {
                dac.getListaCompNuc().clear();
                dac.getListaCompNuc().addAll( list );
            }
            else {
                dac.setListaCompNuc( null );
            }
        }
        else {
            // With no existing DAC list, a new list is attached only if the DTO has one; if both
            // are null, the field stays null.
            List<GpxDACCompnuc> list = gpxDTOCompNucleoFamListToGpxDACCompnucList( dto.getListaCompNuc() );
            if ( list != null ) {
                dac.setListaCompNuc( list );
            }
        }
        dac.setFlgRiepdichconinab( dto.getFlgRiepdichconinab() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    /**
     * Builds a DTO from a DAC; the fresh instance is passed to resolveProxy first, and any
     * non-null result is returned in its place, skipping all field copying.
     */
    @Override
    public GpxDTONucfam toDTO(GpxDACNucfam dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTONucfam gpxDTONucfam = new GpxDTONucfam();
        GpxDTONucfam target = (GpxDTONucfam) cdtMapper.resolveProxy( gpxDTONucfam, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTONucfam.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTONucfam.setCRUD( dac.getCRUD() );
        gpxDTONucfam.setPkid( dac.getPkid() );
        gpxDTONucfam.setDataIns( dac.getDataIns() );
        // User ids become user-log DTOs here, the step the batch call to loadUserLogCache prepares
        // for.
        gpxDTONucfam.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns()) );
        gpxDTONucfam.setDataUpd( dac.getDataUpd() );
        gpxDTONucfam.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd()) ); 
        gpxDTONucfam.setCountUpd( dac.getCountUpd() );
        gpxDTONucfam.setFlgRiepdichconinab( dac.getFlgRiepdichconinab() );
        gpxDTONucfam.setQtaRiepfamorfani( dac.getQtaRiepfamorfani() );
        gpxDTONucfam.setQtaRiepaltrifaminab( dac.getQtaRiepaltrifaminab() );
        gpxDTONucfam.setQtaRiepfigliinab( dac.getQtaRiepfigliinab() );
        gpxDTONucfam.setImpImpassegnostd( dac.getImpImpassegnostd() );
        gpxDTONucfam.setFlgForzaimporto( dac.getFlgForzaimporto() );
        gpxDTONucfam.setImpRiepreddito( dac.getImpRiepreddito() );
        gpxDTONucfam.setQtaRiepaltrifam( dac.getQtaRiepaltrifam() );
        gpxDTONucfam.setQtaRiepfigli( dac.getQtaRiepfigli() );
        gpxDTONucfam.setFlgRiepconiuge( dac.getFlgRiepconiuge() );
        gpxDTONucfam.setFlgForzacatasf( dac.getFlgForzacatasf() );
        gpxDTONucfam.setCodTipodati( dac.getCodTipodati() );
        gpxDTONucfam.setFlgSospeso( dac.getFlgSospeso() );
        gpxDTONucfam.setDtaConsegna( dac.getDtaConsegna() );
        gpxDTONucfam.setFlgConsmod( dac.getFlgConsmod() );
        gpxDTONucfam.setDtaFine( dac.getDtaFine() );
        gpxDTONucfam.setDtaInizio( dac.getDtaInizio() );
        // Referenced entities are reduced to lightweight primary-key DTOs, so the DTO never holds
        // the full persona or catasf objects.
        gpxDTONucfam.setPersona( CdtMapper.toCdtDTOPkLite( dac.getPersona() ) );
        gpxDTONucfam.setCatasf( CdtMapper.toCdtDTOPkLite( dac.getCatasf() ) );
        // desCategoriaExt and impassegno are copied only in this direction; toDAC does not set
        // them back.
        gpxDTONucfam.setDesCategoriaExt( dac.getDesCategoriaExt() );
        gpxDTONucfam.setImpassegno( dac.getImpassegno() );
        // Called last so it sees the fully populated DTO.
        CdtMapper.resolveToString(gpxDTONucfam, dac);

        return gpxDTONucfam;
    }

    /**
     * Unlike copyFieldsFromDtoToDac, the target comes from cdtMapper.lookup and listaCompNuc is
     * not mapped, matching the ignore rule on the abstract method.
     */
    @Override
    public GpxDACNucfam toDAC(GpxDTONucfam dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The lookup result is cast without a null check, so the code after it relies on lookup
        // always returning a GpxDACNucfam.
        GpxDACNucfam gpxDACNucfam = (GpxDACNucfam) cdtMapper.lookup( dto, GpxDACNucfam.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACNucfam );
        gpxDACNucfam.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACNucfam.setPkid( dto.getPkid() );
        gpxDACNucfam.setCRUD( dto.getCRUD() );
        gpxDACNucfam.setDataIns( dto.getDataIns() );
        gpxDACNucfam.setDataUpd( dto.getDataUpd() );
        gpxDACNucfam.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACNucfam.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACNucfam.setCountUpd( dto.getCountUpd() );
        gpxDACNucfam.setPersona( (GpxDACPersona) cdtMapper.resolve( dto.getPersona(), GpxDACPersona.class ) );
        gpxDACNucfam.setDtaInizio( dto.getDtaInizio() );
        gpxDACNucfam.setDtaFine( dto.getDtaFine() );
        gpxDACNucfam.setFlgConsmod( dto.getFlgConsmod() );
        gpxDACNucfam.setDtaConsegna( dto.getDtaConsegna() );
        gpxDACNucfam.setFlgSospeso( dto.getFlgSospeso() );
        gpxDACNucfam.setCodTipodati( dto.getCodTipodati() );
        gpxDACNucfam.setFlgForzacatasf( dto.getFlgForzacatasf() );
        gpxDACNucfam.setCatasf( (GpxDACCatasf) cdtMapper.resolve( dto.getCatasf(), GpxDACCatasf.class ) );
        gpxDACNucfam.setFlgRiepconiuge( dto.getFlgRiepconiuge() );
        gpxDACNucfam.setQtaRiepfigli( dto.getQtaRiepfigli() );
        gpxDACNucfam.setQtaRiepaltrifam( dto.getQtaRiepaltrifam() );
        gpxDACNucfam.setImpRiepreddito( dto.getImpRiepreddito() );
        gpxDACNucfam.setFlgForzaimporto( dto.getFlgForzaimporto() );
        gpxDACNucfam.setImpImpassegnostd( dto.getImpImpassegnostd() );
        gpxDACNucfam.setQtaRiepfigliinab( dto.getQtaRiepfigliinab() );
        gpxDACNucfam.setQtaRiepaltrifaminab( dto.getQtaRiepaltrifaminab() );
        gpxDACNucfam.setQtaRiepfamorfani( dto.getQtaRiepfamorfani() );
        gpxDACNucfam.setFlgRiepdichconinab( dto.getFlgRiepdichconinab() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACNucfam );

        return gpxDACNucfam;
    }

    /**
     * Converts one family component using the same lookup, fake-proxy, copy and countUpd sequence
     * as toDAC; a null component yields null.
     */
    protected GpxDACCompnuc gpxDTOCompNucleoFamToGpxDACCompnuc(GpxDTOCompNucleoFam gpxDTOCompNucleoFam) throws WebException {
        if ( gpxDTOCompNucleoFam == null ) {
            return null;
        }

        GpxDACCompnuc gpxDACCompnuc = (GpxDACCompnuc) cdtMapper.lookup( gpxDTOCompNucleoFam, GpxDACCompnuc.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( gpxDTOCompNucleoFam, gpxDACCompnuc );
        gpxDACCompnuc.setMessages( msgMessagesMapper.toMsgDacContainer( gpxDTOCompNucleoFam.getMessages() ) );
        gpxDACCompnuc.setPkid( gpxDTOCompNucleoFam.getPkid() );
        gpxDACCompnuc.setCRUD( gpxDTOCompNucleoFam.getCRUD() );
        gpxDACCompnuc.setDataIns( gpxDTOCompNucleoFam.getDataIns() );
        gpxDACCompnuc.setDataUpd( gpxDTOCompNucleoFam.getDataUpd() );
        gpxDACCompnuc.setIdUtenteIns( cdtMapper.resolve( gpxDTOCompNucleoFam.getIdUtenteIns(), Long.class ) );
        gpxDACCompnuc.setIdUtenteUpd( cdtMapper.resolve( gpxDTOCompNucleoFam.getIdUtenteUpd(), Long.class ) );
        gpxDACCompnuc.setCountUpd( gpxDTOCompNucleoFam.getCountUpd() );
        gpxDACCompnuc.setFlgInabile( gpxDTOCompNucleoFam.getFlgInabile() );
        // The orphan flag is read through a boolean-style isFlgOrfano getter, unlike the other
        // get-style accessors.
        gpxDACCompnuc.setFlgOrfano( gpxDTOCompNucleoFam.isFlgOrfano() );
        gpxDACCompnuc.setImpReddlavdip( gpxDTOCompNucleoFam.getImpReddlavdip() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( gpxDTOCompNucleoFam, gpxDACCompnuc );

        return gpxDACCompnuc;
    }

    /**
     * Returning null for a null input is what makes copyFieldsFromDtoToDac null the DAC list.
     * Otherwise the size is preserved and null components stay as null entries.
     */
    protected List<GpxDACCompnuc> gpxDTOCompNucleoFamListToGpxDACCompnucList(List<GpxDTOCompNucleoFam> list) throws WebException {
        if ( list == null ) {
            return null;
        }

        List<GpxDACCompnuc> result = new ArrayList<GpxDACCompnuc>( list.size() );
        for ( GpxDTOCompNucleoFam gpxDTOCompNucleoFam : list ) {
            result.add( gpxDTOCompNucleoFamToGpxDACCompnuc( gpxDTOCompNucleoFam ) );
        }

        return result;
    }
}
