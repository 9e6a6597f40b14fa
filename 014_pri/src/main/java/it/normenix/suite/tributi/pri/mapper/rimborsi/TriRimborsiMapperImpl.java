/*
 * Converts refund requests between the persistence-side TriDACRichiestaRimborso and the
 * TriDTORimborsi DTO, one object at a time or over arrays and lists. Each collection method sizes
 * its result from the input and calls the single-object method per element, so output index k
 * comes from input index k. The four DTO-producing collection methods first pass the whole batch
 * to cdtMapper.loadUserLogCache. The single-object toDTO can return the object from
 * cdtMapper.resolveProxy instead of copying fields. Both directions run an after-mapping hook
 * before a final CdtMapper step.
 */
package it.normenix.suite.tributi.pri.mapper.rimborsi;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.rimborsi.TriDTORimborsi;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.pagamenti.PagDACFormePag;
import it.saga.pubblici.tributi.TriDACRichiestaRimborso;
import it.saga.pubblici.tributi.TriDACSpedizioni;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for TriDACRichiestaRimborso and TriDTORimborsi, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class TriRimborsiMapperImpl extends TriRimborsiMapper {

    /**
     * Instance delegate for user-log conversion, proxy resolution, batch preparation and
     * class-typed reference resolution; the static CdtMapper helpers below (toCdtDTOPkLite,
     * resolveToString, resolveCountUpd) do not go through this field.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container in both directions: toMsgDTOContainer on the way to the DTO,
     * toMsgDacContainer on the way back.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * Used only by toDTO, for the deposit-account list; neither toDAC nor copyFieldsFromDtoToDac
     * maps that list back onto the DAC.
     */
    private final TriRimborsiContiDepositoGridMapper triRimborsiContiDepositoGridMapper = Mappers.getMapper( TriRimborsiContiDepositoGridMapper.class );

    /**
     * Null input gives null. Otherwise a blank DTO is created first because resolveProxy needs a
     * target instance to work with; the field copies follow only when resolveProxy yields nothing.
     */
    @Override
    public TriDTORimborsi toDTO(TriDACRichiestaRimborso dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        TriDTORimborsi triDTORimborsi = new TriDTORimborsi();
        // A non-null result here is returned as it is, and for that call none of the field copies,
        // the after-mapping hook or resolveToString run.
        TriDTORimborsi target = cdtMapper.resolveProxy( triDTORimborsi, dac );
        if ( target != null ) {
            return target;
        }

        triDTORimborsi.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        triDTORimborsi.setCRUD( dac.getCRUD() );
        triDTORimborsi.setPkid( dac.getPkid() );
        triDTORimborsi.setDataIns( dac.getDataIns() );
        // Audit user ids become user-log DTOs through the instance mapper, whose batch preparation
        // the collection methods trigger before looping.
        triDTORimborsi.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        triDTORimborsi.setDataUpd( dac.getDataUpd() );
        triDTORimborsi.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        triDTORimborsi.setCountUpd( dac.getCountUpd() );
        triDTORimborsi.setAppPrefix( dac.getAppPrefix() );
        // Related entities are reduced to lightweight primary-key DTOs by the static helper, so
        // the DTO carries references rather than full nested objects.
        triDTORimborsi.setContribuente( CdtMapper.toCdtDTOPkLite( dac.getContribuente() ) );
        triDTORimborsi.setDichiarante( CdtMapper.toCdtDTOPkLite( dac.getDichiarante() ) );
        triDTORimborsi.setAnnoImposta( dac.getAnnoImposta() );
        triDTORimborsi.setOggetto( dac.getOggetto() );
        triDTORimborsi.setDataRichiesta( dac.getDataRichiesta() );
        triDTORimborsi.setDataEsito( dac.getDataEsito() );
        triDTORimborsi.setCausaRimborso( dac.getCausaRimborso() );
        triDTORimborsi.setTipoPagamento( dac.getTipoPagamento() );
        triDTORimborsi.setStato( dac.getStato() );
        triDTORimborsi.setQualificaDichiarante( dac.getQualificaDichiarante() );
        triDTORimborsi.setDes( dac.getDes() );
        triDTORimborsi.setNumProtocollo( dac.getNumProtocollo() );
        triDTORimborsi.setDataProtocollo( dac.getDataProtocollo() );
        triDTORimborsi.setImportoRichiesto( dac.getImportoRichiesto() );
        triDTORimborsi.setFormaPagamento( CdtMapper.toCdtDTOPkLite( dac.getFormaPagamento() ) );
        triDTORimborsi.setRiferimentoRimb( dac.getRiferimentoRimb() );
        triDTORimborsi.setNotaCredito( CdtMapper.toCdtDTOPkLite( dac.getNotaCredito() ) );
        triDTORimborsi.setSpedizione( CdtMapper.toCdtDTOPkLite( dac.getSpedizione() ) );
        triDTORimborsi.setNote( dac.getNote() );
        triDTORimborsi.setDesAttesa( dac.getDesAttesa() );
        triDTORimborsi.setDetMotivoDiniego( dac.getDetMotivoDiniego() );
        // ImportoRimborsabile, ImportoDaRimborsare (below) and the deposit list are copied only in
        // this direction; toDAC and copyFieldsFromDtoToDac set none of them.
        triDTORimborsi.setImportoRimborsabile( dac.getImportoRimborsabile() );
        triDTORimborsi.setImportoRimborsato( dac.getImportoRimborsato() );
        triDTORimborsi.setImportoDaRimborsare( dac.getImportoDaRimborsare() );
        triDTORimborsi.setLstContoDeposito( triRimborsiContiDepositoGridMapper.toDTO( dac.getLstContoDeposito() ) );
        triDTORimborsi.setIdComune( dac.getIdComune() );

        // The hook runs after every plain field is set, so it sees a filled DTO, and before
        // resolveToString, so any change it makes is visible to that step.
        afterMappingFromDACToDTO( triDTORimborsi, dac );

        // Kept as the last step, after all fields and the hook have been applied.
        CdtMapper.resolveToString( triDTORimborsi, dac );
        return triDTORimborsi;
    }

    /**
     * Example: an input of three elements with a null in the middle yields an array of three whose
     * middle entry is null, because the single-object toDTO returns null for it. An empty input
     * gives an empty array.
     */
    @Override
    public TriDTORimborsi[] toDTO(TriDACRichiestaRimborso[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        TriDTORimborsi[] triDTORimborsiTmp = new TriDTORimborsi[dacs.length];
        // Called once with the target, still all nulls, and every source before any element is
        // mapped. The per-element toCdtDTOUserLog calls therefore all come after it.
        cdtMapper.loadUserLogCache( triDTORimborsiTmp, dacs );
        int i = 0;
        for ( TriDACRichiestaRimborso triDACRichiestaRimborso : dacs ) {
            // The counter advances in step with the for-each, keeping each DTO at its source's
            // index.
            triDTORimborsiTmp[i] = toDTO( triDACRichiestaRimborso );
            i++;
        }

        return triDTORimborsiTmp;
    }

    /**
     * List variant: same batch preparation and per-element mapping. Null elements become null
     * entries, and the result's size equals the input's.
     */
    @Override
    public List<TriDTORimborsi> toDTO(List<TriDACRichiestaRimborso> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<TriDTORimborsi> list = new ArrayList<TriDTORimborsi>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( TriDACRichiestaRimborso triDACRichiestaRimborso : dacs ) {
            list.add( toDTO( triDACRichiestaRimborso ) );
        }

        return list;
    }

    /**
     * Array in, list out. The list's initial capacity matches the array length, and order is kept.
     */
    @Override
    public List<TriDTORimborsi> toDTOList(TriDACRichiestaRimborso[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<TriDTORimborsi> list = new ArrayList<TriDTORimborsi>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( TriDACRichiestaRimborso triDACRichiestaRimborso : dacs ) {
            list.add( toDTO( triDACRichiestaRimborso ) );
        }

        return list;
    }

    /**
     * List in, array out. The array is sized from dacs.size() before the loop, so the list must
     * not change while it is being mapped.
     */
    @Override
    public TriDTORimborsi[] toDTOArray(List<TriDACRichiestaRimborso> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        TriDTORimborsi[] triDTORimborsiTmp = new TriDTORimborsi[dacs.size()];
        cdtMapper.loadUserLogCache( triDTORimborsiTmp, dacs );
        int i = 0;
        for ( TriDACRichiestaRimborso triDACRichiestaRimborso : dacs ) {
            triDTORimborsiTmp[i] = toDTO( triDACRichiestaRimborso );
            i++;
        }

        return triDTORimborsiTmp;
    }

    /**
     * Null input gives null. Unlike toDTO there is no proxy short-circuit, so every call builds
     * and fills a new DAC.
     */
    @Override
    public TriDACRichiestaRimborso toDAC(TriDTORimborsi dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        TriDACRichiestaRimborso triDACRichiestaRimborso = new TriDACRichiestaRimborso();

        triDACRichiestaRimborso.setPkid( dto.getPkid() );
        triDACRichiestaRimborso.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        triDACRichiestaRimborso.setCRUD( dto.getCRUD() );
        triDACRichiestaRimborso.setDataIns( dto.getDataIns() );
        // The user-log DTOs are turned back into plain Long ids by asking the resolver for that
        // class.
        triDACRichiestaRimborso.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class) );
        triDACRichiestaRimborso.setDataUpd( dto.getDataUpd() );
        triDACRichiestaRimborso.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class) );
        triDACRichiestaRimborso.setCountUpd( dto.getCountUpd() );
        triDACRichiestaRimborso.setAppPrefix( dto.getAppPrefix() );
        triDACRichiestaRimborso.setDes( dto.getDes() );
        // Each reference is resolved to the concrete DAC class its setter expects. Contribuente
        // and Dichiarante both resolve to An1DACAnagrafeUnica.
        triDACRichiestaRimborso.setContribuente( cdtMapper.resolve(dto.getContribuente(), An1DACAnagrafeUnica.class) );
        triDACRichiestaRimborso.setDichiarante( cdtMapper.resolve(dto.getDichiarante(), An1DACAnagrafeUnica.class) );
        triDACRichiestaRimborso.setFormaPagamento( cdtMapper.resolve(dto.getFormaPagamento(), PagDACFormePag.class) );
        triDACRichiestaRimborso.setSpedizione( cdtMapper.resolve(dto.getSpedizione(), TriDACSpedizioni.class) );
        triDACRichiestaRimborso.setNumProtocollo( dto.getNumProtocollo() );
        triDACRichiestaRimborso.setDataProtocollo( dto.getDataProtocollo() );
        triDACRichiestaRimborso.setImportoRimborsato( dto.getImportoRimborsato() );
        triDACRichiestaRimborso.setStato( dto.getStato() );
        triDACRichiestaRimborso.setDesAttesa( dto.getDesAttesa() );
        triDACRichiestaRimborso.setDataEsito( dto.getDataEsito() );
        triDACRichiestaRimborso.setDetMotivoDiniego( dto.getDetMotivoDiniego() );
        triDACRichiestaRimborso.setAnnoImposta( dto.getAnnoImposta() );
        triDACRichiestaRimborso.setOggetto( dto.getOggetto() );
        triDACRichiestaRimborso.setDataRichiesta( dto.getDataRichiesta() );
        triDACRichiestaRimborso.setCausaRimborso( dto.getCausaRimborso() );
        triDACRichiestaRimborso.setTipoPagamento( dto.getTipoPagamento() );
        triDACRichiestaRimborso.setImportoRichiesto( dto.getImportoRichiesto() );
        triDACRichiestaRimborso.setRiferimentoRimb( dto.getRiferimentoRimb() );
        triDACRichiestaRimborso.setQualificaDichiarante( dto.getQualificaDichiarante() );
        triDACRichiestaRimborso.setNote( dto.getNote() );
        triDACRichiestaRimborso.setIdComune( dto.getIdComune() );
        triDACRichiestaRimborso.setNotaCredito( cdtMapper.resolve(dto.getNotaCredito(), PagDACDocTestata.class) );

        // The hook sees the DAC after all plain copies and before resolveCountUpd.
        afterMappingFromDTOToDAC( triDACRichiestaRimborso, dto );

        // Runs after the plain setCountUpd copy, so whatever it decides for the DAC is what
        // remains.
        CdtMapper.resolveCountUpd( dto, triDACRichiestaRimborso );
        return triDACRichiestaRimborso;
    }

    /**
     * DAC-direction collections call no loadUserLogCache. Element order and null entries are kept
     * as in the DTO direction.
     */
    @Override
    public TriDACRichiestaRimborso[] toDAC(TriDTORimborsi[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        TriDACRichiestaRimborso[] triDACRichiestaRimborsoTmp = new TriDACRichiestaRimborso[dtos.length];
        int i = 0;
        for ( TriDTORimborsi triDTORimborsi : dtos ) {
            triDACRichiestaRimborsoTmp[i] = toDAC( triDTORimborsi );
            i++;
        }

        return triDACRichiestaRimborsoTmp;
    }

    /**
     * List to list. Each element goes through toDAC, which includes the hook and resolveCountUpd.
     */
    @Override
    public List<TriDACRichiestaRimborso> toDAC(List<TriDTORimborsi> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<TriDACRichiestaRimborso> list = new ArrayList<TriDACRichiestaRimborso>( dtos.size() );
        for ( TriDTORimborsi triDTORimborsi : dtos ) {
            list.add( toDAC( triDTORimborsi ) );
        }

        return list;
    }

    /**
     * Array to list, one toDAC call per element, in order.
     */
    @Override
    public List<TriDACRichiestaRimborso> toDACList(TriDTORimborsi[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<TriDACRichiestaRimborso> list = new ArrayList<TriDACRichiestaRimborso>( dtos.length );
        for ( TriDTORimborsi triDTORimborsi : dtos ) {
            list.add( toDAC( triDTORimborsi ) );
        }

        return list;
    }

    /**
     * List to array, sized from dtos.size() before the loop.
     */
    @Override
    public TriDACRichiestaRimborso[] toDACArray(List<TriDTORimborsi> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        TriDACRichiestaRimborso[] triDACRichiestaRimborsoTmp = new TriDACRichiestaRimborso[dtos.size()];
        int i = 0;
        for ( TriDTORimborsi triDTORimborsi : dtos ) {
            triDACRichiestaRimborsoTmp[i] = toDAC( triDTORimborsi );
            i++;
        }

        return triDACRichiestaRimborsoTmp;
    }

    /**
     * Fills the caller's dac in place and returns that same object. A null dto returns dac
     * untouched, even when dac is null. A non-null dto with a null dac throws NullPointerException
     * at the first setter call. Field set, hook and resolveCountUpd match toDAC.
     */
    @Override
    public TriDACRichiestaRimborso copyFieldsFromDtoToDac(TriDTORimborsi dto, TriDACRichiestaRimborso dac) throws WebException {
        if ( dto == null ) {
            return dac;
        }

        dac.setPkid( dto.getPkid() );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class) );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setAppPrefix( dto.getAppPrefix() );
        dac.setDes( dto.getDes() );
        dac.setContribuente( cdtMapper.resolve(dto.getContribuente(), An1DACAnagrafeUnica.class) );
        dac.setDichiarante( cdtMapper.resolve(dto.getDichiarante(), An1DACAnagrafeUnica.class) );
        dac.setFormaPagamento( cdtMapper.resolve(dto.getFormaPagamento(), PagDACFormePag.class) );
        dac.setSpedizione( cdtMapper.resolve(dto.getSpedizione(), TriDACSpedizioni.class) );
        dac.setNumProtocollo( dto.getNumProtocollo() );
        dac.setDataProtocollo( dto.getDataProtocollo() );
        dac.setImportoRimborsato( dto.getImportoRimborsato() );
        dac.setStato( dto.getStato() );
        dac.setDesAttesa( dto.getDesAttesa() );
        dac.setDataEsito( dto.getDataEsito() );
        dac.setDetMotivoDiniego( dto.getDetMotivoDiniego() );
        dac.setAnnoImposta( dto.getAnnoImposta() );
        dac.setOggetto( dto.getOggetto() );
        dac.setDataRichiesta( dto.getDataRichiesta() );
        dac.setCausaRimborso( dto.getCausaRimborso() );
        dac.setTipoPagamento( dto.getTipoPagamento() );
        dac.setImportoRichiesto( dto.getImportoRichiesto() );
        dac.setRiferimentoRimb( dto.getRiferimentoRimb() );
        dac.setQualificaDichiarante( dto.getQualificaDichiarante() );
        dac.setNote( dto.getNote() );
        dac.setIdComune( dto.getIdComune() );
        dac.setNotaCredito( cdtMapper.resolve(dto.getNotaCredito(), PagDACDocTestata.class) );
        afterMappingFromDTOToDAC( dac, dto );

        CdtMapper.resolveCountUpd( dto, dac );
        return dac;
    }
}
