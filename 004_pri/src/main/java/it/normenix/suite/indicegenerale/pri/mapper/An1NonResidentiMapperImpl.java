/*
 * Converts non-resident records between the persistence form (An1DACNonResidenti) and the transfer
 * form (An1DTONonResidenti), either one at a time or as arrays and lists. Each collection method
 * returns null for a null input. Otherwise it hands each element to the single-item toDTO or
 * toDAC, so order and size are kept. Collections converted toward DTOs first pass the empty target
 * and the whole source to cdtMapper.loadUserLogCache, so that step runs once per batch.
 * Single-item conversions copy plain fields directly and send user ids, linked records and
 * messages through cdtMapper and msgMessagesMapper.
 */
package it.normenix.suite.indicegenerale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTONonResidenti;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.library.territorio.TerDACStati;
import it.saga.pubblici.anagrafe.AnaDACStatoCivile;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACNonResidenti;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Implements the abstract An1NonResidentiMapper. Its only fields are the two helper mappers, which
 * are reused across every call.
 */
public class An1NonResidentiMapperImpl extends An1NonResidentiMapper{

    /**
     * Obtained once per instance through Mappers.getMapper and used for proxy handling, lookups,
     * user-log conversion and reference resolution.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );

    /**
     * Converts message containers in both directions: toMsgDTOContainer toward the DTO and
     * toMsgDacContainer toward the DAC.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public An1DTONonResidenti[] toDTO(An1DACNonResidenti[] dacArray) throws WebException {
        if ( dacArray == null ) {
            return null;
        }

        An1DTONonResidenti[] an1DTONonResidentiTmp = new An1DTONonResidenti[dacArray.length];
        // Called before the loop, with the still-empty target and the full source, so it runs once
        // per batch rather than once per element. An empty input still triggers it and yields an
        // empty array.
        cdtMapper.loadUserLogCache( an1DTONonResidentiTmp, dacArray );
        int i = 0;
        for ( An1DACNonResidenti an1DACNonResidenti : dacArray ) {
            // A null element maps to null through the single-item toDTO, so nulls stay at their
            // index; for example [a, null, b] becomes [A, null, B].
            an1DTONonResidentiTmp[i] = toDTO( an1DACNonResidenti );
            i++;
        }

        return an1DTONonResidentiTmp;
    }

    @Override
    public List<An1DTONonResidenti> toDTO(List<An1DACNonResidenti> dacList) throws WebException {
        if ( dacList == null ) {
            return null;
        }

        List<An1DTONonResidenti> list = new ArrayList<An1DTONonResidenti>( dacList.size() );
        // Same batch step as the array variant, given the new list before any element is added.
        cdtMapper.loadUserLogCache( list, dacList );
        for ( An1DACNonResidenti an1DACNonResidenti : dacList ) {
            list.add( toDTO( an1DACNonResidenti ) );
        }

        return list;
    }

    @Override
    public List<An1DTONonResidenti> toDTOList(An1DACNonResidenti[] dacArray) throws WebException {
        if ( dacArray == null ) {
            return null;
        }

        List<An1DTONonResidenti> list = new ArrayList<An1DTONonResidenti>( dacArray.length );
        // Array in, list out; the batch step still runs before the per-element conversion.
        cdtMapper.loadUserLogCache( list, dacArray );
        for ( An1DACNonResidenti an1DACNonResidenti : dacArray ) {
            list.add( toDTO( an1DACNonResidenti ) );
        }

        return list;
    }

    @Override
    public An1DTONonResidenti[] toDTOArray(List<An1DACNonResidenti> dacList) throws WebException {
        if ( dacList == null ) {
            return null;
        }

        An1DTONonResidenti[] an1DTONonResidentiTmp = new An1DTONonResidenti[dacList.size()];
        // List in, array out; the array is sized from the list, and the index i fills it in
        // iteration order.
        cdtMapper.loadUserLogCache( an1DTONonResidentiTmp, dacList );
        int i = 0;
        for ( An1DACNonResidenti an1DACNonResidenti : dacList ) {
            an1DTONonResidentiTmp[i] = toDTO( an1DACNonResidenti );
            i++;
        }

        return an1DTONonResidentiTmp;
    }

    @Override
    public An1DACNonResidenti[] toDAC(An1DTONonResidenti[] dtoArray) throws WebException {
        if ( dtoArray == null ) {
            return null;
        }

        // The DAC direction never calls loadUserLogCache. Each element goes through the
        // single-item toDAC, which takes its target from cdtMapper.lookup.
        An1DACNonResidenti[] an1DACNonResidentiTmp = new An1DACNonResidenti[dtoArray.length];
        int i = 0;
        for ( An1DTONonResidenti an1DTONonResidenti : dtoArray ) {
            an1DACNonResidentiTmp[i] = toDAC( an1DTONonResidenti );
            i++;
        }

        return an1DACNonResidentiTmp;
    }

    @Override
    public List<An1DACNonResidenti> toDAC(List<An1DTONonResidenti> dtoList) throws WebException {
        if ( dtoList == null ) {
            return null;
        }

        List<An1DACNonResidenti> list = new ArrayList<An1DACNonResidenti>( dtoList.size() );
        for ( An1DTONonResidenti an1DTONonResidenti : dtoList ) {
            list.add( toDAC( an1DTONonResidenti ) );
        }

        return list;
    }

    @Override
    public List<An1DACNonResidenti> toDACList(An1DTONonResidenti[] dtoArray) throws WebException {
        if ( dtoArray == null ) {
            return null;
        }

        List<An1DACNonResidenti> list = new ArrayList<An1DACNonResidenti>( dtoArray.length );
        for ( An1DTONonResidenti an1DTONonResidenti : dtoArray ) {
            list.add( toDAC( an1DTONonResidenti ) );
        }

        return list;
    }

    @Override
    public An1DACNonResidenti[] toDACArray(List<An1DTONonResidenti> dtoList) throws WebException {
        if ( dtoList == null ) {
            return null;
        }

        An1DACNonResidenti[] an1DACNonResidentiTmp = new An1DACNonResidenti[dtoList.size()];
        int i = 0;
        for ( An1DTONonResidenti an1DTONonResidenti : dtoList ) {
            an1DACNonResidentiTmp[i] = toDAC( an1DTONonResidenti );
            i++;
        }

        return an1DACNonResidentiTmp;
    }

    /**
     * Copies into a caller-supplied DAC instead of one obtained through lookup, and returns that
     * same instance. A null dto returns null without touching dac. With a non-null dto, dac must
     * be non-null, because its setters are called directly.
     */
    @Override
    public An1DACNonResidenti copyFieldsFromDtoToDac(An1DTONonResidenti dto, An1DACNonResidenti dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Proxy handling comes first, before every field copy, which is the same order toDAC uses.
        cdtMapper.resolveFakeProxy( dto, dac );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );

        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // The DTO holds user ids as the user-log objects built by toCdtDTOUserLog in toDTO;
        // resolve with Long.class gives the DAC its Long ids back.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setDataFin( dto.getDataFin() );
        dac.setHcod( dto.getHcod() );
        // Hcod and HCod are separate properties and each is copied on its own.
        dac.setHCod( dto.getHCod() );
        dac.setDataIni( dto.getDataIni() );
        dac.setDataIniPrec( dto.getDataIniPrec() );
        dac.setMotivoVariazione( dto.getMotivoVariazione() );
        dac.setMotivoVariazionePrec( dto.getMotivoVariazionePrec() );
        dac.setCiDataRilascio( dto.getCiDataRilascio() );
        dac.setCiNumero( dto.getCiNumero() );
        dac.setConiugeCognome( dto.getConiugeCognome() );
        dac.setConiugeNome( dto.getConiugeNome() );
        dac.setMadreCognome( dto.getMadreCognome() );
        dac.setMadreNome( dto.getMadreNome() );
        dac.setNumFamiglia( dto.getNumFamiglia() );
        dac.setPadreCognome( dto.getPadreCognome() );
        dac.setPadreNome( dto.getPadreNome() );
        dac.setProfessione( dto.getProfessione() );
        dac.setTitoloStudio( dto.getTitoloStudio() );
        // Linked records are resolved back to their DAC types from the references that toDTO
        // builds with toCdtDTOPkLite.
        dac.setAnagUnica( cdtMapper.resolve( dto.getAnagUnica(), An1DACAnagrafeUnica.class ) );
        dac.setStatoCittadinanza( cdtMapper.resolve( dto.getStatoCittadinanza(), TerDACStati.class ) );
        // toDTO keeps only the civil-status pkid, in idAnaStatoCivile. Here the link is rebuilt by
        // the inherited getDacStatoCivile.
        dac.setAnaStatoCivile( getDacStatoCivile( dto ) );

        // Called last, after the plain setCountUpd copy, so anything it sets on the counter takes
        // precedence.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    @Override
    public An1DTONonResidenti toDTO(An1DACNonResidenti dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        An1DTONonResidenti an1DTONonResidenti = new An1DTONonResidenti();
        An1DTONonResidenti target = cdtMapper.resolveProxy( an1DTONonResidenti, dac );
        if ( target != null ) {
            return target;
        }

        // Set only when every link down to the civil-status pkid is non-null; otherwise
        // idAnaStatoCivile keeps the DTO's default.
        Long pkid = anaStatoCivilePkid( dac );
        if ( pkid != null ) {
            an1DTONonResidenti.setIdAnaStatoCivile( pkid );
        }
        an1DTONonResidenti.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );

        an1DTONonResidenti.setCRUD( dac.getCRUD() );
        an1DTONonResidenti.setPkid( dac.getPkid() );
        an1DTONonResidenti.setDataIns( dac.getDataIns() );
        // When this runs from a DTO-bound collection method, loadUserLogCache has already been
        // called for the whole batch before this per-record conversion.
        an1DTONonResidenti.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        an1DTONonResidenti.setDataUpd( dac.getDataUpd() );
        an1DTONonResidenti.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        an1DTONonResidenti.setCountUpd( dac.getCountUpd() );
        an1DTONonResidenti.setDataFin( dac.getDataFin() );
        an1DTONonResidenti.setDataIni( dac.getDataIni() );
        an1DTONonResidenti.setHCod( dac.getHCod() );
        an1DTONonResidenti.setHcod( dac.getHcod() );
        an1DTONonResidenti.setDataIniPrec( dac.getDataIniPrec() );
        an1DTONonResidenti.setMotivoVariazione( dac.getMotivoVariazione() );
        an1DTONonResidenti.setMotivoVariazionePrec( dac.getMotivoVariazionePrec() );
        an1DTONonResidenti.setNumFamiglia( dac.getNumFamiglia() );
        an1DTONonResidenti.setCiDataRilascio( dac.getCiDataRilascio() );
        an1DTONonResidenti.setCiNumero( dac.getCiNumero() );
        an1DTONonResidenti.setProfessione( dac.getProfessione() );
        an1DTONonResidenti.setTitoloStudio( dac.getTitoloStudio() );
        an1DTONonResidenti.setMadreCognome( dac.getMadreCognome() );
        an1DTONonResidenti.setMadreNome( dac.getMadreNome() );
        an1DTONonResidenti.setPadreCognome( dac.getPadreCognome() );
        an1DTONonResidenti.setPadreNome( dac.getPadreNome() );
        an1DTONonResidenti.setConiugeCognome( dac.getConiugeCognome() );
        an1DTONonResidenti.setConiugeNome( dac.getConiugeNome() );
        // Linked records go through the static toCdtDTOPkLite rather than a full mapper for their
        // types.
        an1DTONonResidenti.setAnagUnica( CdtMapper.toCdtDTOPkLite( dac.getAnagUnica() ) );
        an1DTONonResidenti.setStatoCittadinanza( CdtMapper.toCdtDTOPkLite( dac.getStatoCittadinanza() ) );

        // Runs after every field is set, so it sees the complete DTO together with its source DAC.
        CdtMapper.resolveToString( an1DTONonResidenti, dac );

        return an1DTONonResidenti;
    }

    @Override
    public An1DACNonResidenti toDAC(An1DTONonResidenti dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        An1DACNonResidenti an1DACNonResidenti = cdtMapper.lookup( dto, An1DACNonResidenti.class );
        cdtMapper.resolveFakeProxy( dto, an1DACNonResidenti );
        an1DACNonResidenti.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );

        an1DACNonResidenti.setPkid( dto.getPkid() );
        an1DACNonResidenti.setCRUD( dto.getCRUD() );
        an1DACNonResidenti.setDataIns( dto.getDataIns() );
        an1DACNonResidenti.setDataUpd( dto.getDataUpd() );
        an1DACNonResidenti.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        an1DACNonResidenti.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        an1DACNonResidenti.setCountUpd( dto.getCountUpd() );
        an1DACNonResidenti.setDataFin( dto.getDataFin() );
        an1DACNonResidenti.setHcod( dto.getHcod() );
        an1DACNonResidenti.setHCod( dto.getHCod() );
        an1DACNonResidenti.setDataIni( dto.getDataIni() );
        an1DACNonResidenti.setDataIniPrec( dto.getDataIniPrec() );
        an1DACNonResidenti.setMotivoVariazione( dto.getMotivoVariazione() );
        an1DACNonResidenti.setMotivoVariazionePrec( dto.getMotivoVariazionePrec() );
        an1DACNonResidenti.setCiDataRilascio( dto.getCiDataRilascio() );
        an1DACNonResidenti.setCiNumero( dto.getCiNumero() );
        an1DACNonResidenti.setConiugeCognome( dto.getConiugeCognome() );
        an1DACNonResidenti.setConiugeNome( dto.getConiugeNome() );
        an1DACNonResidenti.setMadreCognome( dto.getMadreCognome() );
        an1DACNonResidenti.setMadreNome( dto.getMadreNome() );
        an1DACNonResidenti.setNumFamiglia( dto.getNumFamiglia() );
        an1DACNonResidenti.setPadreCognome( dto.getPadreCognome() );
        an1DACNonResidenti.setPadreNome( dto.getPadreNome() );
        an1DACNonResidenti.setProfessione( dto.getProfessione() );
        an1DACNonResidenti.setTitoloStudio( dto.getTitoloStudio() );
        an1DACNonResidenti.setAnagUnica( cdtMapper.resolve( dto.getAnagUnica(), An1DACAnagrafeUnica.class ) );
        an1DACNonResidenti.setStatoCittadinanza( cdtMapper.resolve( dto.getStatoCittadinanza(), TerDACStati.class ) );

        an1DACNonResidenti.setAnaStatoCivile( getDacStatoCivile( dto ) );

        CdtMapper.resolveCountUpd( dto, an1DACNonResidenti );

        return an1DACNonResidenti;
    }

    /**
     * Walks dac, then anaStatoCivile, then pkid, and returns null at the first null link. For
     * example, a dac with no civil status gives null, and one whose civil status has pkid 7 gives
     * 7.
     */
    private Long anaStatoCivilePkid(An1DACNonResidenti an1DACNonResidenti) {
        if ( an1DACNonResidenti == null ) {
            return null;
        }
        AnaDACStatoCivile anaStatoCivile = an1DACNonResidenti.getAnaStatoCivile();
        if ( anaStatoCivile == null ) {
            return null;
        }
        Long pkid = anaStatoCivile.getPkid();
        if ( pkid == null ) {
            return null;
        }
        return pkid;
    }
}
