/*
 * Converts family-unit records between GpxDACNucfambp and GpxDTONucfambp, one at a time, as arrays
 * and as lists. Each bulk method sizes its result from the input and fills it in order by calling
 * the single-element toDTO or toDAC, so per-element behaviour lives only in those two methods. In
 * the DTO direction, the bulk methods first pass the empty result and the sources to
 * cdtMapper.loadUserLogCache, before any element reaches toCdtDTOUserLog. The DAC direction either
 * builds its target through cdtMapper.lookup (toDAC) or writes into an object the caller supplies
 * (copyFieldsFromDtoToDac). Of those two, only copyFieldsFromDtoToDac also rebuilds the member
 * list, through the two protected helpers.
 */
package it.normenix.suite.personale.pri.mapper.fascicolo;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCompNucleoFam;
import it.normenix.suite.personale.pri.dto.fascicolo.GpxDTONucfambp;
import it.normenix.suite.personale.pri.mapper.GpxCompNucleoFamMapper;
import it.saga.pubblici.personale.dac.GpxDACCatasf;
import it.saga.pubblici.personale.dac.GpxDACCompnuc;
import it.saga.pubblici.personale.dac.GpxDACNucfambp;
import it.saga.pubblici.personale.dac.GpxDACPersonabp;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Hand-maintained implementation of GpxNucfambpMapper. Every bulk method returns null for a null
 * input, not an empty result. A null element becomes a null entry at the same position.
 */
public class GpxNucfambpMapperImpl extends GpxNucfambpMapper  {

    /**
     * The helper mappers come from MapStruct's Mappers factory when this object is built, not from
     * injection, and are kept as fields of this instance.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxCompNucleoFamMapper gpxCompNucleoFamMapper = Mappers.getMapper( GpxCompNucleoFamMapper.class );

    /**
     * Array to array. The counter i pairs each result slot with its source, so element k of dacs
     * lands at index k of the result.
     */
    @Override
    public GpxDTONucfambp[] toDTO(GpxDACNucfambp[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTONucfambp[] gpxDTONucfambpTmp = new GpxDTONucfambp[dacs.length];
	// The cache load comes after allocation but before the loop, so it receives the still-empty
	// target. Moving it after the loop would run every per-element toCdtDTOUserLog call before the
	// preload.
	cdtMapper.loadUserLogCache( gpxDTONucfambpTmp, dacs );
        int i = 0;
        for ( GpxDACNucfambp gpxDACNucfambp : dacs ) {
            gpxDTONucfambpTmp[i] = toDTO( gpxDACNucfambp );
            i++;
        }

        return gpxDTONucfambpTmp;
    }

    /**
     * List to list. Capacity is preset to dacs.size() and elements are appended in iteration
     * order. Like the array overload, it loads the cache before the loop.
     */
    @Override
    public List<GpxDTONucfambp> toDTO(List<GpxDACNucfambp> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTONucfambp> list = new ArrayList<GpxDTONucfambp>( dacs.size() );
	cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACNucfambp gpxDACNucfambp : dacs ) {
            list.add( toDTO( gpxDACNucfambp ) );
        }

        return list;
    }

    /**
     * Array in, list out. The steps match the list overload, with capacity taken from dacs.length.
     */
    @Override
    public List<GpxDTONucfambp> toDTOList(GpxDACNucfambp[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTONucfambp> list = new ArrayList<GpxDTONucfambp>( dacs.length );
	cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACNucfambp gpxDACNucfambp : dacs ) {
            list.add( toDTO( gpxDACNucfambp ) );
        }

        return list;
    }

    /**
     * List in, array out. The array is sized from dacs.size() and filled through the counter i in
     * the list's iteration order.
     */
    @Override
    public GpxDTONucfambp[] toDTOArray(List<GpxDACNucfambp> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTONucfambp[] gpxDTONucfambpTmp = new GpxDTONucfambp[dacs.size()];
	cdtMapper.loadUserLogCache( gpxDTONucfambpTmp, dacs );
        int i = 0;
        for ( GpxDACNucfambp gpxDACNucfambp : dacs ) {
            gpxDTONucfambpTmp[i] = toDTO( gpxDACNucfambp );
            i++;
        }

        return gpxDTONucfambpTmp;
    }

    @Override
    public GpxDACNucfambp[] toDAC(GpxDTONucfambp[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // No user-log cache load in this direction; each element goes straight through
        // toDAC(GpxDTONucfambp).
        GpxDACNucfambp[] gpxDACNucfambpTmp = new GpxDACNucfambp[dtos.length];
        int i = 0;
        for ( GpxDTONucfambp gpxDTONucfambp : dtos ) {
            gpxDACNucfambpTmp[i] = toDAC( gpxDTONucfambp );
            i++;
        }

        return gpxDACNucfambpTmp;
    }

    /**
     * List to list. Each element goes through toDAC(GpxDTONucfambp) and is appended in order, so
     * the result's size equals dtos.size().
     */
    @Override
    public List<GpxDACNucfambp> toDAC(List<GpxDTONucfambp> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACNucfambp> list = new ArrayList<GpxDACNucfambp>( dtos.size() );
        for ( GpxDTONucfambp gpxDTONucfambp : dtos ) {
            list.add( toDAC( gpxDTONucfambp ) );
        }

        return list;
    }

    @Override
    public List<GpxDACNucfambp> toDACList(GpxDTONucfambp[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACNucfambp> list = new ArrayList<GpxDACNucfambp>( dtos.length );
        for ( GpxDTONucfambp gpxDTONucfambp : dtos ) {
            list.add( toDAC( gpxDTONucfambp ) );
        }

        return list;
    }

    @Override
    public GpxDACNucfambp[] toDACArray(List<GpxDTONucfambp> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACNucfambp[] gpxDACNucfambpTmp = new GpxDACNucfambp[dtos.size()];
        int i = 0;
        for ( GpxDTONucfambp gpxDTONucfambp : dtos ) {
            gpxDACNucfambpTmp[i] = toDAC( gpxDTONucfambp );
            i++;
        }

        return gpxDACNucfambpTmp;
    }

    /**
     * Copies a DTO onto an existing DAC and returns that same DAC. A null dto returns null and
     * leaves dac untouched. Otherwise dac must be non-null, because resolveFakeProxy receives it
     * and every setter dereferences it. Unlike toDAC, this path also writes the member list.
     */
    @Override
    public GpxDACNucfambp copyFieldsFromDtoToDac(GpxDTONucfambp dto, GpxDACNucfambp dac) throws WebException {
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
        // In the DTO, user ids are user-log objects; here they are turned back into Long keys.
        // Persona and catasf below are likewise resolved from their references into DAC instances
        // of the named class.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setPersona( (GpxDACPersonabp) cdtMapper.resolve( dto.getPersona(), GpxDACPersonabp.class ) );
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
        // When dac already has a member list, that list keeps its identity: its contents are
        // cleared and replaced, so anything holding it sees the new members. A null DTO list then
        // sets dac's list to null. When dac has no list, one is assigned only if the DTO supplies
        // one. Example: a dac list [a, b] with a DTO list [c] leaves the same list object holding
        // only c's converted DAC. A null dac list with a null DTO list stays null.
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
            List<GpxDACCompnuc> list = gpxDTOCompNucleoFamListToGpxDACCompnucList( dto.getListaCompNuc() );
            if ( list != null ) {
                dac.setListaCompNuc( list );
            }
        }
        dac.setFlgRiepdichconinab( dto.getFlgRiepdichconinab() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // The returned object is the dac argument itself, updated in place.
        return dac;
    }

    /**
     * Builds a fresh DTO, then asks cdtMapper.resolveProxy whether dac resolves to an existing
     * DTO. A non-null answer is returned as is, and none of the fields below are copied.
     */
    @Override
    public GpxDTONucfambp toDTO(GpxDACNucfambp dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTONucfambp gpxDTONucfambp = new GpxDTONucfambp();
        GpxDTONucfambp target = (GpxDTONucfambp) cdtMapper.resolveProxy( gpxDTONucfambp, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTONucfambp.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTONucfambp.setCRUD( dac.getCRUD() );
        gpxDTONucfambp.setPkid( dac.getPkid() );
        gpxDTONucfambp.setDataIns( dac.getDataIns() );
        // Stored user ids become user-log DTOs. Persona and catasf, further down, become
        // lightweight primary-key references through the static toCdtDTOPkLite.
        gpxDTONucfambp.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns()) );
        gpxDTONucfambp.setDataUpd( dac.getDataUpd() );
        gpxDTONucfambp.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd()) ); 
        gpxDTONucfambp.setCountUpd( dac.getCountUpd() );
        gpxDTONucfambp.setFlgRiepdichconinab( dac.getFlgRiepdichconinab() );
        gpxDTONucfambp.setQtaRiepfamorfani( dac.getQtaRiepfamorfani() );
        gpxDTONucfambp.setQtaRiepaltrifaminab( dac.getQtaRiepaltrifaminab() );
        gpxDTONucfambp.setQtaRiepfigliinab( dac.getQtaRiepfigliinab() );
        gpxDTONucfambp.setImpImpassegnostd( dac.getImpImpassegnostd() );
        gpxDTONucfambp.setFlgForzaimporto( dac.getFlgForzaimporto() );
        gpxDTONucfambp.setImpRiepreddito( dac.getImpRiepreddito() );
        gpxDTONucfambp.setQtaRiepaltrifam( dac.getQtaRiepaltrifam() );
        gpxDTONucfambp.setQtaRiepfigli( dac.getQtaRiepfigli() );
        gpxDTONucfambp.setFlgRiepconiuge( dac.getFlgRiepconiuge() );
        gpxDTONucfambp.setFlgForzacatasf( dac.getFlgForzacatasf() );
        gpxDTONucfambp.setCodTipodati( dac.getCodTipodati() );
        gpxDTONucfambp.setFlgSospeso( dac.getFlgSospeso() );
        gpxDTONucfambp.setDtaConsegna( dac.getDtaConsegna() );
        gpxDTONucfambp.setFlgConsmod( dac.getFlgConsmod() );
        gpxDTONucfambp.setDtaFine( dac.getDtaFine() );
        gpxDTONucfambp.setDtaInizio( dac.getDtaInizio() );
        gpxDTONucfambp.setPersona( CdtMapper.toCdtDTOPkLite( dac.getPersona() ) );
        gpxDTONucfambp.setCatasf( CdtMapper.toCdtDTOPkLite( dac.getCatasf() ) );
        // desCategoriaExt and impassegno are read from the DAC here, but neither toDAC nor
        // copyFieldsFromDtoToDac writes them back.
        gpxDTONucfambp.setDesCategoriaExt( dac.getDesCategoriaExt() );
        gpxDTONucfambp.setImpassegno( dac.getImpassegno() );
        // Runs after every field is set, receiving both the filled DTO and its source.
        CdtMapper.resolveToString(gpxDTONucfambp, dac);

        return gpxDTONucfambp;
    }

    /**
     * Gets the target from cdtMapper.lookup, keyed on the DTO, and casts it. The result is
     * dereferenced directly, so lookup must return an instance of GpxDACNucfambp. resolveFakeProxy
     * runs before any setter. This path does not write the member list; copyFieldsFromDtoToDac is
     * the method that rebuilds it.
     */
    @Override
    public GpxDACNucfambp toDAC(GpxDTONucfambp dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACNucfambp gpxDACNucfambp = (GpxDACNucfambp) cdtMapper.lookup( dto, GpxDACNucfambp.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACNucfambp );
        gpxDACNucfambp.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACNucfambp.setPkid( dto.getPkid() );
        gpxDACNucfambp.setCRUD( dto.getCRUD() );
        gpxDACNucfambp.setDataIns( dto.getDataIns() );
        gpxDACNucfambp.setDataUpd( dto.getDataUpd() );
        gpxDACNucfambp.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACNucfambp.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACNucfambp.setCountUpd( dto.getCountUpd() );
        gpxDACNucfambp.setPersona( (GpxDACPersonabp) cdtMapper.resolve( dto.getPersona(), GpxDACPersonabp.class ) );
        gpxDACNucfambp.setDtaInizio( dto.getDtaInizio() );
        gpxDACNucfambp.setDtaFine( dto.getDtaFine() );
        gpxDACNucfambp.setFlgConsmod( dto.getFlgConsmod() );
        gpxDACNucfambp.setDtaConsegna( dto.getDtaConsegna() );
        gpxDACNucfambp.setFlgSospeso( dto.getFlgSospeso() );
        gpxDACNucfambp.setCodTipodati( dto.getCodTipodati() );
        gpxDACNucfambp.setFlgForzacatasf( dto.getFlgForzacatasf() );
        gpxDACNucfambp.setCatasf( (GpxDACCatasf) cdtMapper.resolve( dto.getCatasf(), GpxDACCatasf.class ) );
        gpxDACNucfambp.setFlgRiepconiuge( dto.getFlgRiepconiuge() );
        gpxDACNucfambp.setQtaRiepfigli( dto.getQtaRiepfigli() );
        gpxDACNucfambp.setQtaRiepaltrifam( dto.getQtaRiepaltrifam() );
        gpxDACNucfambp.setImpRiepreddito( dto.getImpRiepreddito() );
        gpxDACNucfambp.setFlgForzaimporto( dto.getFlgForzaimporto() );
        gpxDACNucfambp.setImpImpassegnostd( dto.getImpImpassegnostd() );
        gpxDACNucfambp.setQtaRiepfigliinab( dto.getQtaRiepfigliinab() );
        gpxDACNucfambp.setQtaRiepaltrifaminab( dto.getQtaRiepaltrifaminab() );
        gpxDACNucfambp.setQtaRiepfamorfani( dto.getQtaRiepfamorfani() );
        gpxDACNucfambp.setFlgRiepdichconinab( dto.getFlgRiepdichconinab() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACNucfambp );

        return gpxDACNucfambp;
    }

    /**
     * Maps one family member the same way toDAC maps the record: lookup, fake-proxy resolution,
     * then the shared audit fields. After those it copies only the inability flag, the orphan flag
     * and the employment income, and calls resolveCountUpd last.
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
        // The DTO exposes the orphan flag through isFlgOrfano, a boolean-style getter, while the
        // neighbouring fields use get-prefixed getters.
        gpxDACCompnuc.setFlgOrfano( gpxDTOCompNucleoFam.isFlgOrfano() );
        gpxDACCompnuc.setImpReddlavdip( gpxDTOCompNucleoFam.getImpReddlavdip() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( gpxDTOCompNucleoFam, gpxDACCompnuc );

        return gpxDACCompnuc;
    }

    /**
     * Returns null for a null list, which lets copyFieldsFromDtoToDac tell an absent member list
     * from an empty one. An empty list yields an empty result, and each element keeps its
     * position.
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
