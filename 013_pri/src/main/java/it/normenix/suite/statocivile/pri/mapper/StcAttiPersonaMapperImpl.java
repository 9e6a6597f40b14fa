/*
 * Converts StcDACAttiPersone records, which describe a person in a civil-status act, to
 * StcDTOAttiPersona DTOs and back, one at a time, as arrays and as lists, and can also write a DTO
 * onto an existing DAC. Each collection method hands every element to the single-object toDTO or
 * toDAC. The DTO direction first tries cdtMapper.resolveProxy and copies fields only when that
 * call returns null; its collection forms call cdtMapper.loadUserLogCache once beforehand. The
 * registry person and the identity are converted in full by their own mappers in both directions.
 * Towns, the citizenship state, the civil status, the act and the formula travel as lightweight
 * references and are resolved back through cdtMapper.resolve.
 */
package it.normenix.suite.statocivile.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.anagrafe.lib.mapper.an1.An1AnagrafeUnicaMapper;
import it.normenix.suite.core.anagrafe.lib.mapper.an1.An1IdentitaMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiPersona;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.territorio.TerDACStati;
import it.saga.pubblici.anagrafe.AnaDACStatoCivile;
import it.saga.pubblici.statocivile.StcDACAttiFormule;
import it.saga.pubblici.statocivile.StcDACAttiPersone;
import it.saga.pubblici.statocivile.StcDACAttiTestata;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between StcDACAttiPersone and StcDTOAttiPersona. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite (a town as a CdtDTOStaticIdLite) on the DTO side.
 */
public class StcAttiPersonaMapperImpl extends StcAttiPersonaMapper {

    /**
     * Four helper mappers are held by each instance and shared by all methods: cdtMapper for
     * proxies, user logs, references and the cache; msgMessagesMapper for messages; and one mapper
     * each for the registry person and the identity.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final An1AnagrafeUnicaMapper an1AnagrafeUnicaMapper = Mappers.getMapper( An1AnagrafeUnicaMapper.class );
    private final An1IdentitaMapper an1IdentitaMapper = Mappers.getMapper( An1IdentitaMapper.class );

    /**
     * Copies the audit fields, the act references, the personal data, the birth-act details, the
     * officer data and the earlier names. The fields differ in how they are converted; each kind
     * is noted below.
     */
    @Override
    public StcDTOAttiPersona toDTO(StcDACAttiPersone dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAttiPersona stcDTOAttiPersona = new StcDTOAttiPersona();
        // The new, empty DTO is passed to resolveProxy with the source. A non-null answer is
        // returned unchanged and none of the field copies below take place.
        StcDTOAttiPersona target = cdtMapper.resolveProxy( stcDTOAttiPersona , dac );
        if ( target != null ) {
            return target;
        }

        stcDTOAttiPersona.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        stcDTOAttiPersona.setCRUD( dac.getCRUD() );
        stcDTOAttiPersona.setPkid( dac.getPkid() );
        stcDTOAttiPersona.setDataIns( dac.getDataIns() );
        stcDTOAttiPersona.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        stcDTOAttiPersona.setDataUpd( dac.getDataUpd() );
        stcDTOAttiPersona.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        stcDTOAttiPersona.setCountUpd( dac.getCountUpd() );
        // atto and attiFormula become key-only CdtDTOPkLite values through the static helper, so
        // the act header and the formula are not copied as nested objects.
        stcDTOAttiPersona.setAtto( CdtMapper.toCdtDTOPkLite( dac.getAtto() ) );
        stcDTOAttiPersona.setAttiFormula( CdtMapper.toCdtDTOPkLite( dac.getAttiFormula() ) );
        stcDTOAttiPersona.setCod( dac.getCod() );
        // The registry person and the identity are nested DTOs built by their own mappers, not
        // key-only references, so everything those mappers copy comes along with this DTO.
        stcDTOAttiPersona.setAnagrafeUnica( an1AnagrafeUnicaMapper.toDTO( dac.getAnagrafeUnica() ) );
        stcDTOAttiPersona.setStIdentita( an1IdentitaMapper.toDTO( dac.getStIdentita() ) );
        stcDTOAttiPersona.setNome( dac.getNome() );
        stcDTOAttiPersona.setCognome( dac.getCognome() );
        stcDTOAttiPersona.setSesso( dac.getSesso() );
        stcDTOAttiPersona.setDataNas( dac.getDataNas() );
        // The three town fields and the citizenship state use toCdtDTOStaticIdLite, not
        // toCdtDTOPkLite. toDAC expects the same split when it resolves them to TerDACComuni and
        // TerDACStati.
        stcDTOAttiPersona.setStComuneNas( CdtMapper.toCdtDTOStaticIdLite( dac.getStComuneNas() ) );
        stcDTOAttiPersona.setStComuneAttoNas( CdtMapper.toCdtDTOStaticIdLite( dac.getStComuneAttoNas() ) );
        stcDTOAttiPersona.setStStatoCittadinanza( CdtMapper.toCdtDTOStaticIdLite( dac.getStStatoCittadinanza() ) );
        stcDTOAttiPersona.setStComuneRes( CdtMapper.toCdtDTOStaticIdLite( dac.getStComuneRes() ) );
        // Flags, birth-act year, number, part and series, age, the officer fields and the earlier
        // surname and name are copied value for value with no conversion.
        stcDTOAttiPersona.setFlgSoggetto( dac.getFlgSoggetto() );
        stcDTOAttiPersona.setFlgDataNas( dac.getFlgDataNas() );
        stcDTOAttiPersona.setAnnoAttoNas( dac.getAnnoAttoNas() );
        stcDTOAttiPersona.setNumeroAttoNas( dac.getNumeroAttoNas() );
        stcDTOAttiPersona.setAnni( dac.getAnni() );
        stcDTOAttiPersona.setUfficialeDes( dac.getUfficialeDes() );
        stcDTOAttiPersona.setUfficialeFirma( dac.getUfficialeFirma() );
        stcDTOAttiPersona.setUfficialeQualifica( dac.getUfficialeQualifica() );
        stcDTOAttiPersona.setUfficialeDelega( dac.getUfficialeDelega() );
        stcDTOAttiPersona.setCognomeOutPrec( dac.getCognomeOutPrec() );
        stcDTOAttiPersona.setNomeOutPrec( dac.getNomeOutPrec() );
        stcDTOAttiPersona.setParteAttoNas( dac.getParteAttoNas() );
        stcDTOAttiPersona.setSerieAttoNas( dac.getSerieAttoNas() );
        // The civil status is the only non-territorial relation after the act references, and it
        // again uses a key-only CdtDTOPkLite. toDAC resolves it to AnaDACStatoCivile.
        stcDTOAttiPersona.setStatoCivile( CdtMapper.toCdtDTOPkLite( dac.getStatoCivile() ) );

        return stcDTOAttiPersona;
    }

    /**
     * Keeps length and order and puts null in the slot of a null element. Example: an input of two
     * persons and one null gives a three-slot array whose last slot is null.
     */
    @Override
    public StcDTOAttiPersona[] toDTO(StcDACAttiPersone[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAttiPersona[] stcDTOAttiPersonaTmp = new StcDTOAttiPersona[ dac.length ];
        // Called once, with the empty result and the full input, before the loop. Whatever it
        // prepares is therefore in place before the per-element toCdtDTOUserLog calls. The toDAC
        // forms do not call it.
        cdtMapper.loadUserLogCache( stcDTOAttiPersonaTmp , dac );

        int i = 0;
        for ( StcDACAttiPersone stcDACAttiPersone : dac ) {
            stcDTOAttiPersonaTmp[ i ] = toDTO( stcDACAttiPersone );
            i++;
        }

        return stcDTOAttiPersonaTmp;
    }

    /**
     * List form of the above: the ArrayList is presized to the input size and gets one entry per
     * element, with null for each null element.
     */
    @Override
    public List<StcDTOAttiPersona> toDTO(List<StcDACAttiPersone> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOAttiPersona> list = new ArrayList<StcDTOAttiPersona>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACAttiPersone stcDACAttiPersone : dac ) {
            list.add( toDTO( stcDACAttiPersone ) );
        }

        return list;
    }

    /**
     * Array in, list out; it follows the same cache-then-loop order as the other DTO collection
     * forms.
     */
    @Override
    public List<StcDTOAttiPersona> toDTOList(StcDACAttiPersone[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOAttiPersona> list = new ArrayList<StcDTOAttiPersona>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACAttiPersone stcDACAttiPersone : dac ) {
            list.add( toDTO( stcDACAttiPersone ) );
        }

        return list;
    }

    /**
     * List in, array out; the array is sized from dac.size() and filled in iteration order.
     */
    @Override
    public StcDTOAttiPersona[] toDTOArray(List<StcDACAttiPersone> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAttiPersona[] stcDTOAttiPersonaTmp = new StcDTOAttiPersona[ dac.size() ];
        cdtMapper.loadUserLogCache( stcDTOAttiPersonaTmp , dac );

        int i = 0;
        for ( StcDACAttiPersone stcDACAttiPersone : dac ) {
            stcDTOAttiPersonaTmp[ i ] = toDTO( stcDACAttiPersone );
            i++;
        }

        return stcDTOAttiPersonaTmp;
    }

    /**
     * Builds a new DAC with no proxy check. Each lightweight reference is resolved with an
     * explicit target class: StcDACAttiTestata for atto, StcDACAttiFormule for attiFormula,
     * TerDACComuni for the three towns, TerDACStati for citizenship and AnaDACStatoCivile for
     * civil status. The user IDs are resolved to Long.
     */
    @Override
    public StcDACAttiPersone toDAC(StcDTOAttiPersona dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACAttiPersone stcDACAttiPersone = new StcDACAttiPersone();

        stcDACAttiPersone.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        stcDACAttiPersone.setPkid( dto.getPkid() );
        stcDACAttiPersone.setCRUD( dto.getCRUD() );
        stcDACAttiPersone.setDataIns( dto.getDataIns() );
        stcDACAttiPersone.setDataUpd( dto.getDataUpd() );
        stcDACAttiPersone.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        stcDACAttiPersone.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        stcDACAttiPersone.setCountUpd( dto.getCountUpd() );
        stcDACAttiPersone.setAtto( cdtMapper.resolve( dto.getAtto(), StcDACAttiTestata.class ) );
        stcDACAttiPersone.setAttiFormula( cdtMapper.resolve( dto.getAttiFormula(), StcDACAttiFormule.class ) );
        stcDACAttiPersone.setCod( dto.getCod() );
        // The nested registry person and identity are rebuilt by their own mappers' toDAC, which
        // mirrors the full conversion done in toDTO.
        stcDACAttiPersone.setAnagrafeUnica( an1AnagrafeUnicaMapper.toDAC( dto.getAnagrafeUnica() ) );
        stcDACAttiPersone.setStIdentita( an1IdentitaMapper.toDAC( dto.getStIdentita() ) );
        stcDACAttiPersone.setNome( dto.getNome() );
        stcDACAttiPersone.setCognome( dto.getCognome() );
        stcDACAttiPersone.setSesso( dto.getSesso() );
        stcDACAttiPersone.setDataNas( dto.getDataNas() );
        // The town and state values arrive as the static-ID references produced in toDTO; each one
        // is turned into its territory DAC by the class passed to resolve.
        stcDACAttiPersone.setStComuneNas( cdtMapper.resolve( dto.getStComuneNas(), TerDACComuni.class ) );
        stcDACAttiPersone.setStComuneAttoNas( cdtMapper.resolve( dto.getStComuneAttoNas(), TerDACComuni.class ) );
        stcDACAttiPersone.setStStatoCittadinanza( cdtMapper.resolve( dto.getStStatoCittadinanza(), TerDACStati.class ) );
        stcDACAttiPersone.setStComuneRes( cdtMapper.resolve( dto.getStComuneRes(), TerDACComuni.class ) );
        // These scalar fields go straight across, mirroring their one-to-one copy in toDTO.
        stcDACAttiPersone.setFlgSoggetto( dto.getFlgSoggetto() );
        stcDACAttiPersone.setFlgDataNas( dto.getFlgDataNas() );
        stcDACAttiPersone.setAnnoAttoNas( dto.getAnnoAttoNas() );
        stcDACAttiPersone.setNumeroAttoNas( dto.getNumeroAttoNas() );
        stcDACAttiPersone.setAnni( dto.getAnni() );
        stcDACAttiPersone.setUfficialeDes( dto.getUfficialeDes() );
        stcDACAttiPersone.setUfficialeFirma( dto.getUfficialeFirma() );
        stcDACAttiPersone.setUfficialeQualifica( dto.getUfficialeQualifica() );
        stcDACAttiPersone.setUfficialeDelega( dto.getUfficialeDelega() );
        stcDACAttiPersone.setCognomeOutPrec( dto.getCognomeOutPrec() );
        stcDACAttiPersone.setNomeOutPrec( dto.getNomeOutPrec() );
        stcDACAttiPersone.setParteAttoNas( dto.getParteAttoNas() );
        stcDACAttiPersone.setSerieAttoNas( dto.getSerieAttoNas() );
        stcDACAttiPersone.setStatoCivile( cdtMapper.resolve( dto.getStatoCivile(), AnaDACStatoCivile.class ) );

        return stcDACAttiPersone;
    }

    /**
     * The toDAC collection forms keep size and order and map each null element to null. No cache
     * is prepared in this direction.
     */
    @Override
    public StcDACAttiPersone[] toDAC(StcDTOAttiPersona[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACAttiPersone[] stcDACAttiPersoneTmp = new StcDACAttiPersone[ dto.length ];

        int i = 0;
        for ( StcDTOAttiPersona stcDTOAttiPersona : dto ) {
            stcDACAttiPersoneTmp[ i ] = toDAC( stcDTOAttiPersona );
            i++;
        }

        return stcDACAttiPersoneTmp;
    }

    /**
     * Presized list form; it returns one DAC per DTO in input order.
     */
    @Override
    public List<StcDACAttiPersone> toDAC(List<StcDTOAttiPersona> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACAttiPersone> list = new ArrayList<StcDACAttiPersone>( dto.size() );
        for ( StcDTOAttiPersona stcDTOAttiPersona : dto ) {
            list.add( toDAC( stcDTOAttiPersona ) );
        }

        return list;
    }

    /**
     * Array in, list out, built element by element through toDAC.
     */
    @Override
    public List<StcDACAttiPersone> toDACList(StcDTOAttiPersona[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACAttiPersone> list = new ArrayList<StcDACAttiPersone>( dto.length );
        for ( StcDTOAttiPersona stcDTOAttiPersona : dto ) {
            list.add( toDAC( stcDTOAttiPersona ) );
        }

        return list;
    }

    /**
     * List in, array out, sized from dto.size() and filled in iteration order.
     */
    @Override
    public StcDACAttiPersone[] toDACArray(List<StcDTOAttiPersona> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACAttiPersone[] stcDACAttiPersoneTmp = new StcDACAttiPersone[ dto.size() ];

        int i = 0;
        for ( StcDTOAttiPersona stcDTOAttiPersona : dto ) {
            stcDACAttiPersoneTmp[ i ] = toDAC( stcDTOAttiPersona );
            i++;
        }

        return stcDACAttiPersoneTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public StcDACAttiPersone copyFieldsFromDtoToDac(StcDTOAttiPersona dto , StcDACAttiPersone dac) throws WebException {
        // dac must be non-null whenever dto is non-null, because the first setter dereferences it.
        // Every field toDAC sets is overwritten here, pkid, CRUD, countUpd and the nested person
        // and identity included.
        if ( dto == null ) {
            return null;
        }

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setAtto( cdtMapper.resolve( dto.getAtto(), StcDACAttiTestata.class ) );
        dac.setAttiFormula( cdtMapper.resolve( dto.getAttiFormula(), StcDACAttiFormule.class ) );
        dac.setCod( dto.getCod() );
        // The person and identity set on dac are new objects from the nested mappers' toDAC,
        // replacing whatever dac held before.
        dac.setAnagrafeUnica( an1AnagrafeUnicaMapper.toDAC( dto.getAnagrafeUnica() ) );
        dac.setStIdentita( an1IdentitaMapper.toDAC( dto.getStIdentita() ) );
        dac.setNome( dto.getNome() );
        dac.setCognome( dto.getCognome() );
        dac.setSesso( dto.getSesso() );
        dac.setDataNas( dto.getDataNas() );
        dac.setStComuneNas( cdtMapper.resolve( dto.getStComuneNas(), TerDACComuni.class ) );
        dac.setStComuneAttoNas( cdtMapper.resolve( dto.getStComuneAttoNas(), TerDACComuni.class ) );
        dac.setStStatoCittadinanza( cdtMapper.resolve( dto.getStStatoCittadinanza(), TerDACStati.class ) );
        dac.setStComuneRes( cdtMapper.resolve( dto.getStComuneRes(), TerDACComuni.class ) );
        dac.setFlgSoggetto( dto.getFlgSoggetto() );
        dac.setFlgDataNas( dto.getFlgDataNas() );
        dac.setAnnoAttoNas( dto.getAnnoAttoNas() );
        dac.setNumeroAttoNas( dto.getNumeroAttoNas() );
        dac.setAnni( dto.getAnni() );
        dac.setUfficialeDes( dto.getUfficialeDes() );
        dac.setUfficialeFirma( dto.getUfficialeFirma() );
        dac.setUfficialeQualifica( dto.getUfficialeQualifica() );
        dac.setUfficialeDelega( dto.getUfficialeDelega() );
        dac.setCognomeOutPrec( dto.getCognomeOutPrec() );
        dac.setNomeOutPrec( dto.getNomeOutPrec() );
        dac.setParteAttoNas( dto.getParteAttoNas() );
        dac.setSerieAttoNas( dto.getSerieAttoNas() );
        // The civil status is resolved exactly as in toDAC, so both paths leave dac in the same
        // state for the same DTO.
        dac.setStatoCivile( cdtMapper.resolve( dto.getStatoCivile(), AnaDACStatoCivile.class ) );

        return dac;
    }
}

