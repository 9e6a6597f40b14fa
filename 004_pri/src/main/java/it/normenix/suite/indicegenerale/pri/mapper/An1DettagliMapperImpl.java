/*
 * Converts detail records between DAC and DTO form in both directions. The records hold many plain
 * values (dates, flags, registration and contributor numbers) plus three references to other
 * objects. Plain values are copied one to one. The references are shrunk to light DTOs with static
 * CdtMapper helpers on the way out and rebuilt with cdtMapper.resolve on the way back. All array
 * and list variants delegate per element to the single-object toDTO or to toDAC. toDAC gets its
 * target from cdtMapper.lookup and fills it through copyFieldsFromDtoToDac.
 */
package it.normenix.suite.indicegenerale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTODettagli;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.anagrafeUnica.An1DACDettagli;
import it.saga.pubblici.anagrafeUnica.An1DACNatureGiuridiche;
import it.saga.pubblici.finanziaria.liquidazioni.FinDACProfessionisti;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Implementation of the abstract MapStruct mapper, converting An1DACDettagli to An1DTODettagli and back, singly or in
 * arrays and lists. Every variant returns null for null input.
 */
public class An1DettagliMapperImpl extends An1DettagliMapper {

    /**
     * Built through MapStruct's Mappers factory when this mapper is created; the same instance
     * serves proxy checks, audit users, lookup and reference resolution for every call.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * A non-null answer from cdtMapper.resolveProxy is returned as is and ends the method early,
     * so none of the many setters below run for that source; otherwise the new dto is filled from
     * dac.
     */
    @Override
    public An1DTODettagli toDTO(An1DACDettagli dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        An1DTODettagli dto = new An1DTODettagli();
        An1DTODettagli target = cdtMapper.resolveProxy( dto, dac );
        if ( target != null ) {
            return target;
        }

        dto.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        dto.setCRUD( dac.getCRUD() );
        dto.setPkid( dac.getPkid() );
        dto.setDataIns( dac.getDataIns() );
        // Insert and update users become user-log DTOs through the instance mapper, while the
        // audit dates are copied unchanged.
        dto.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        dto.setDataUpd( dac.getDataUpd() );
        dto.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        dto.setCountUpd( dac.getCountUpd() );
        dto.setId( dac.getId() );
        dto.setDataFin( dac.getDataFin() );
        dto.setDataIni( dac.getDataIni() );
        dto.setFlgDecesso( dac.getFlgDecesso() );
        dto.setFlgIrreperibilita( dac.getFlgIrreperibilita() );
        dto.setFlgTrattamentoDati( dac.getFlgTrattamentoDati() );
        dto.setDataDecesso( dac.getDataDecesso() );
        dto.setTitolo( dac.getTitolo() );
        dto.setPartitaIva( dac.getPartitaIva() );
        // The plain idNaturaGiuridica and the naturaGiuridica object are copied independently, the
        // id as a value and the object as a pk-lite DTO; nothing here or in copyFieldsFromDtoToDac
        // checks that the two agree.
        dto.setIdNaturaGiuridica( dac.getIdNaturaGiuridica() );
        dto.setNaturaGiuridica( CdtMapper.toCdtDTOPkLite( dac.getNaturaGiuridica() ) );
        dto.setNumContribuente( dac.getNumContribuente() );
        dto.setCodCtlContribuente( dac.getCodCtlContribuente() );
        dto.setFlgSpedizioneAvvisoMandato( dac.getFlgSpedizioneAvvisoMandato() );
        // Like naturaGiuridica, professionista is reduced to a pk-lite DTO by a static helper;
        // copyFieldsFromDtoToDac resolves it back to FinDACProfessionisti.
        dto.setProfessionista( CdtMapper.toCdtDTOPkLite( dac.getProfessionista() ) );
        dto.setNote( dac.getNote() );
        dto.setOpiMotivoEsclusioneCig( dac.getOpiMotivoEsclusioneCig() );
        dto.setNumUtenzaEnel( dac.getNumUtenzaEnel() );
        dto.setNumUtenzaAcqua( dac.getNumUtenzaAcqua() );
        dto.setNumUtenzaGas( dac.getNumUtenzaGas() );
        dto.setNumIscrTribunale( dac.getNumIscrTribunale() );
        dto.setNumIscrCcaa( dac.getNumIscrCcaa() );
        dto.setNumRegImprese( dac.getNumRegImprese() );
        dto.setVolRegImprese( dac.getVolRegImprese() );
        dto.setFascRegImprese( dac.getFascRegImprese() );
        dto.setDataIscrRegImprese( dac.getDataIscrRegImprese() );
        dto.setDataInizioAttivita( dac.getDataInizioAttivita() );
        dto.setDataFineAttivita( dac.getDataFineAttivita() );
        dto.setNumIscrRegEsercenti( dac.getNumIscrRegEsercenti() );
        dto.setDataIscrRegEsercenti( dac.getDataIscrRegEsercenti() );
        dto.setFlgDataDecesso( dac.getFlgDataDecesso() );
        dto.setDataInizioFallimento( dac.getDataInizioFallimento() );
        dto.setDataFineFallimento( dac.getDataFineFallimento() );
        dto.setStatoFallimento( dac.getStatoFallimento() );
        dto.setFlgAnaSenzaAnagrafeInstallata( dac.getFlgAnaSenzaAnagrafeInstallata() );
        // comuneMorte goes through toCdtDTOStaticIdLite instead of the pk-lite helper used for the
        // other two references; on the way back it is resolved to TerDACComuni.
        dto.setComuneMorte( CdtMapper.toCdtDTOStaticIdLite( dac.getComuneMorte() ) );
        dto.setCodContribuente( dac.getCodContribuente() );
        dto.setCodContribuentePrec( dac.getCodContribuentePrec() );
        dto.setDataScadDurc( dac.getDataScadDurc() );
        dto.setIdPaese( dac.getIdPaese() );
        dto.setIdCodice( dac.getIdCodice() );
        dto.setPkidAnagrafeUnica( dac.getPkidAnagrafeUnica() );
        dto.setLingua( dac.getLingua() );
        dto.setHCod( dac.getHCod() );
        dto.setDataIniPrec( dac.getDataIniPrec() );
        dto.setMotivoVariazione( dac.getMotivoVariazione() );
        dto.setMotivoVariazionePrec( dac.getMotivoVariazionePrec() );

        // Placed after the last setter, so it works on a dto that already holds every copied
        // value.
        CdtMapper.resolveToString( dto, dac );

        return dto;
    }

    /**
     * The unfilled result array and all sources go to loadUserLogCache once, then each slot is
     * filled in order; for three sources with the second null the result is [dto, null, dto], and
     * an empty input gives an empty array.
     */
    @Override
    public An1DTODettagli[] toDTO(An1DACDettagli[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        An1DTODettagli[] tmp = new An1DTODettagli[dacs.length];
        cdtMapper.loadUserLogCache( tmp, dacs );

        int i = 0;
        for ( An1DACDettagli an1DACDettagli : dacs ) {
            tmp[i] = toDTO( an1DACDettagli );
            i++;
        }

        return tmp;
    }

    /**
     * ArrayList variant of the batch above: the same single loadUserLogCache call before the loop,
     * then one toDTO per element in list order.
     */
    @Override
    public List<An1DTODettagli> toDTO(List<An1DACDettagli> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<An1DTODettagli> list = new ArrayList<An1DTODettagli>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( An1DACDettagli an1DACDettagli : dacs ) {
            list.add( toDTO( an1DACDettagli ) );
        }

        return list;
    }

    /**
     * Array in, list out; the list is presized to the array length and receives the same
     * loadUserLogCache call.
     */
    @Override
    public List<An1DTODettagli> toDTOList(An1DACDettagli[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<An1DTODettagli> list = new ArrayList<An1DTODettagli>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( An1DACDettagli an1DACDettagli : dacs ) {
            list.add( toDTO( an1DACDettagli ) );
        }

        return list;
    }

    /**
     * List in, array out; the counter i follows the list's iteration order, so each array slot
     * matches the source position.
     */
    @Override
    public An1DTODettagli[] toDTOArray(List<An1DACDettagli> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        An1DTODettagli[] tmp = new An1DTODettagli[dacs.size()];
        cdtMapper.loadUserLogCache( tmp, dacs );

        int i = 0;
        for ( An1DACDettagli an1DACDettagli : dacs ) {
            tmp[i] = toDTO( an1DACDettagli );
            i++;
        }

        return tmp;
    }

    /**
     * The target DAC comes from cdtMapper.lookup for this dto and class, and
     * copyFieldsFromDtoToDac then overwrites its fields and returns it.
     */
    @Override
    public An1DACDettagli toDAC(An1DTODettagli dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        return copyFieldsFromDtoToDac( dto, cdtMapper.lookup( dto, An1DACDettagli.class ) );
    }

    /**
     * The DAC batches skip loadUserLogCache and convert each element with its own toDAC and
     * lookup; null entries stay null, since toDAC returns null for them.
     */
    @Override
    public An1DACDettagli[] toDAC(An1DTODettagli[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        An1DACDettagli[] tmp = new An1DACDettagli[dtos.length];

        int i = 0;
        for ( An1DTODettagli an1DTODettagli : dtos ) {
            tmp[i] = toDAC( an1DTODettagli );
            i++;
        }

        return tmp;
    }

    /**
     * An empty list gives an empty list; the output keeps the input order.
     */
    @Override
    public List<An1DACDettagli> toDAC(List<An1DTODettagli> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<An1DACDettagli> list = new ArrayList<An1DACDettagli>( dtos.size() );
        for ( An1DTODettagli an1DTODettagli : dtos ) {
            list.add( toDAC( an1DTODettagli ) );
        }

        return list;
    }

    @Override
    public List<An1DACDettagli> toDACList(An1DTODettagli[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<An1DACDettagli> list = new ArrayList<An1DACDettagli>( dtos.length );
        for ( An1DTODettagli an1DTODettagli : dtos ) {
            list.add( toDAC( an1DTODettagli ) );
        }

        return list;
    }

    @Override
    public An1DACDettagli[] toDACArray(List<An1DTODettagli> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        An1DACDettagli[] tmp = new An1DACDettagli[dtos.size()];

        int i = 0;
        for ( An1DTODettagli an1DTODettagli : dtos ) {
            tmp[i] = toDAC( an1DTODettagli );
            i++;
        }

        return tmp;
    }

    /**
     * Fills the given dac in place and returns the same object; a null dto gives null without
     * touching dac. resolveFakeProxy runs before any setter, and resolveCountUpd runs after all of
     * them.
     */
    @Override
    public An1DACDettagli copyFieldsFromDtoToDac(An1DTODettagli dto, An1DACDettagli dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // The user-log DTOs produced by toDTO are turned back into Long ids by resolve.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setId( dto.getId() );
        dac.setDataFin( dto.getDataFin() );
        dac.setDataIni( dto.getDataIni() );
        dac.setFlgDecesso( dto.getFlgDecesso() );
        dac.setFlgIrreperibilita( dto.getFlgIrreperibilita() );
        dac.setFlgTrattamentoDati( dto.getFlgTrattamentoDati() );
        dac.setDataDecesso( dto.getDataDecesso() );
        dac.setTitolo( dto.getTitolo() );
        dac.setPartitaIva( dto.getPartitaIva() );
        dac.setIdNaturaGiuridica( dto.getIdNaturaGiuridica() );
        // Each reference is rebuilt from its DTO form by cdtMapper.resolve with the target DAC
        // class: An1DACNatureGiuridiche here, then FinDACProfessionisti and TerDACComuni below;
        // the plain idNaturaGiuridica above is not derived from it.
        dac.setNaturaGiuridica( cdtMapper.resolve( dto.getNaturaGiuridica(), An1DACNatureGiuridiche.class ) );
        dac.setNumContribuente( dto.getNumContribuente() );
        dac.setCodCtlContribuente( dto.getCodCtlContribuente() );
        dac.setFlgSpedizioneAvvisoMandato( dto.getFlgSpedizioneAvvisoMandato() );
        dac.setProfessionista( cdtMapper.resolve( dto.getProfessionista(), FinDACProfessionisti.class ) );
        dac.setNote( dto.getNote() );
        dac.setOpiMotivoEsclusioneCig( dto.getOpiMotivoEsclusioneCig() );
        dac.setNumUtenzaEnel( dto.getNumUtenzaEnel() );
        dac.setNumUtenzaAcqua( dto.getNumUtenzaAcqua() );
        dac.setNumUtenzaGas( dto.getNumUtenzaGas() );
        dac.setNumIscrTribunale( dto.getNumIscrTribunale() );
        dac.setNumIscrCcaa( dto.getNumIscrCcaa() );
        dac.setNumRegImprese( dto.getNumRegImprese() );
        dac.setVolRegImprese( dto.getVolRegImprese() );
        dac.setFascRegImprese( dto.getFascRegImprese() );
        dac.setDataIscrRegImprese( dto.getDataIscrRegImprese() );
        dac.setDataInizioAttivita( dto.getDataInizioAttivita() );
        dac.setDataFineAttivita( dto.getDataFineAttivita() );
        dac.setNumIscrRegEsercenti( dto.getNumIscrRegEsercenti() );
        dac.setDataIscrRegEsercenti( dto.getDataIscrRegEsercenti() );
        dac.setFlgDataDecesso( dto.getFlgDataDecesso() );
        dac.setDataInizioFallimento( dto.getDataInizioFallimento() );
        dac.setDataFineFallimento( dto.getDataFineFallimento() );
        dac.setStatoFallimento( dto.getStatoFallimento() );
        dac.setFlgAnaSenzaAnagrafeInstallata( dto.getFlgAnaSenzaAnagrafeInstallata() );
        dac.setComuneMorte( cdtMapper.resolve( dto.getComuneMorte(), TerDACComuni.class ) );
        dac.setCodContribuente( dto.getCodContribuente() );
        dac.setCodContribuentePrec( dto.getCodContribuentePrec() );
        dac.setDataScadDurc( dto.getDataScadDurc() );
        dac.setIdPaese( dto.getIdPaese() );
        dac.setIdCodice( dto.getIdCodice() );
        dac.setPkidAnagrafeUnica( dto.getPkidAnagrafeUnica() );
        dac.setLingua( dto.getLingua() );
        dac.setHCod( dto.getHCod() );
        dac.setDataIniPrec( dto.getDataIniPrec() );
        dac.setMotivoVariazione( dto.getMotivoVariazione() );
        dac.setMotivoVariazionePrec( dto.getMotivoVariazionePrec() );

        // Comes after the plain countUpd copy, so any value it writes there is what dac keeps.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
