/*
 * Converts formula records between StcDACFormule and StcDTOFormule in both directions, for single
 * objects, arrays and lists. Collection methods check for null, then delegate each element in
 * order to the single-object method. The DTO-bound forms call cdtMapper.loadUserLogCache once
 * beforehand. Unlike the flat fields, the parent, tree-root and related-formula references are
 * converted by recursive calls to the same single-object method. A whole chain of formulas is
 * therefore converted from one call. The two mapper fields are shared by every conversion.
 */
package it.normenix.suite.statocivile.pri.mapper.editoratto;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOFormule;
import it.saga.pubblici.statocivile.StcDACFormule;
import it.saga.pubblici.statocivile.StcDACRegistri;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between StcDACFormule and StcDTOFormule. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite (a town as a CdtDTOStaticIdLite) on the DTO side.
 */
public class StcFormuleMapperImpl extends StcFormuleMapper {

    /**
     * Helper taken from the MapStruct Mappers factory once per mapper instance. It handles
     * proxies, user logs and the registro link.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container in both directions.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Builds one DTO. A non-null resolveProxy answer is returned as is. Otherwise the audit
     * fields, the texts, the codes, the flags and the "Prec" fields are copied. The registro
     * becomes a link, and the three formula references are mapped recursively.
     */
    @Override
    public StcDTOFormule toDTO(StcDACFormule dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOFormule stcDTOFormule = new StcDTOFormule();
        // The fresh DTO and the source go to resolveProxy. When it answers non-null, nothing below
        // runs, and any recursion through the formula references stops at this point too.
        StcDTOFormule target = cdtMapper.resolveProxy( stcDTOFormule , dac );
        if ( target != null ) {
            return target;
        }

        stcDTOFormule.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        stcDTOFormule.setCRUD( dac.getCRUD() );
        stcDTOFormule.setPkid( dac.getPkid() );
        stcDTOFormule.setDataIns( dac.getDataIns() );
        // The user ids go through the instance helper, not a static call as the registro does.
        stcDTOFormule.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        stcDTOFormule.setDataUpd( dac.getDataUpd() );
        stcDTOFormule.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        stcDTOFormule.setCountUpd( dac.getCountUpd() );
        stcDTOFormule.setCodice( dac.getCodice() );
        stcDTOFormule.setFormulario( dac.getFormulario() );
        stcDTOFormule.setNumero( dac.getNumero() );
        stcDTOFormule.setNumeroPuntato( dac.getNumeroPuntato() );
        stcDTOFormule.setVariante( dac.getVariante() );
        stcDTOFormule.setTitolo( dac.getTitolo() );
        stcDTOFormule.setNorma( dac.getNorma() );
        stcDTOFormule.setTesto( dac.getTesto() );
        stcDTOFormule.setTestoInternazionale( dac.getTestoInternazionale() );
        stcDTOFormule.setAdattamento( dac.getAdattamento() );
        stcDTOFormule.setFlgProtetta( dac.getFlgProtetta() );
        stcDTOFormule.setFlgAnnotabile( dac.getFlgAnnotabile() );
        stcDTOFormule.setFlgCertificabile( dac.getFlgCertificabile() );
        stcDTOFormule.setFlgAggiunta( dac.getFlgAggiunta() );
        stcDTOFormule.setFlgSplit( dac.getFlgSplit() );
        stcDTOFormule.setCodLogica( dac.getCodLogica() );
        stcDTOFormule.setFlgCessato( dac.getFlgCessato() );
        // padre is converted by a recursive toDTO call, so each ancestor is fully mapped and
        // checked by resolveProxy in turn. The chain ends at a null reference or at a non-null
        // proxy answer.
        stcDTOFormule.setPadre( toDTO( dac.getPadre() ) );
        // Only the registro becomes a link. The formula references below are full DTOs.
        stcDTOFormule.setRegistro( CdtMapper.toCdtDTOPkLite( dac.getRegistro() ) );
        // treeRoot is mapped by a separate recursive call. If it is the same object as padre, it
        // is converted twice unless resolveProxy returns the same object both times.
        stcDTOFormule.setTreeRoot( toDTO( dac.getTreeRoot() ) );
        // The related formula follows the same recursive rule as padre and treeRoot.
        stcDTOFormule.setFormulaCorrelata( toDTO( dac.getFormulaCorrelata() ) );
        stcDTOFormule.setFlgRoot( dac.getFlgRoot() );
        stcDTOFormule.setOrdinamento( dac.getOrdinamento() );
        stcDTOFormule.setFlgTestoLibero( dac.getFlgTestoLibero() );
        stcDTOFormule.setFlgModificativa( dac.getFlgModificativa() );
        stcDTOFormule.setFlgOpzionale( dac.getFlgOpzionale() );
        stcDTOFormule.setFlgUfficiale( dac.getFlgUfficiale() );
        stcDTOFormule.setFlgMantieniAttoAperto( dac.getFlgMantieniAttoAperto() );
        stcDTOFormule.setHelp( dac.getHelp() );
        stcDTOFormule.setFormularioPrec( dac.getFormularioPrec() );
        stcDTOFormule.setNumeroPrec( dac.getNumeroPrec() );
        stcDTOFormule.setNumeroPuntatoPrec( dac.getNumeroPuntatoPrec() );
        stcDTOFormule.setVariantePrec( dac.getVariantePrec() );
        stcDTOFormule.setAdattamentoPrec( dac.getAdattamentoPrec() );
        stcDTOFormule.setFlgAggiuntaPrec( dac.getFlgAggiuntaPrec() );
        stcDTOFormule.setSeqPerAggregato( dac.getSeqPerAggregato() );

        return stcDTOFormule;
    }

    /**
     * Converts element by element, keeping positions. A null element gives null, and an empty
     * array gives an empty array.
     */
    @Override
    public StcDTOFormule[] toDTO(StcDACFormule[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOFormule[] stcDTOFormuleTmp = new StcDTOFormule[ dac.length ];
        // Runs once with the empty target and the whole source, before any element or nested
        // formula is converted.
        cdtMapper.loadUserLogCache( stcDTOFormuleTmp , dac );

        int i = 0;
        for ( StcDACFormule stcDACFormule : dac ) {
            stcDTOFormuleTmp[ i ] = toDTO( stcDACFormule );
            i++;
        }

        return stcDTOFormuleTmp;
    }

    @Override
    public List<StcDTOFormule> toDTO(List<StcDACFormule> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Pre-sized to the source size so adding does not resize the list. Order is preserved.
        List<StcDTOFormule> list = new ArrayList<StcDTOFormule>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACFormule stcDACFormule : dac ) {
            list.add( toDTO( stcDACFormule ) );
        }

        return list;
    }

    /**
     * Takes an array and returns a list, with the same preload-then-loop order.
     */
    @Override
    public List<StcDTOFormule> toDTOList(StcDACFormule[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOFormule> list = new ArrayList<StcDTOFormule>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACFormule stcDACFormule : dac ) {
            list.add( toDTO( stcDACFormule ) );
        }

        return list;
    }

    /**
     * Takes a list and returns an array. The array length comes from dac.size() before iterating,
     * so the list must not grow meanwhile.
     */
    @Override
    public StcDTOFormule[] toDTOArray(List<StcDACFormule> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOFormule[] stcDTOFormuleTmp = new StcDTOFormule[ dac.size() ];
        cdtMapper.loadUserLogCache( stcDTOFormuleTmp , dac );

        int i = 0;
        for ( StcDACFormule stcDACFormule : dac ) {
            stcDTOFormuleTmp[ i ] = toDTO( stcDACFormule );
            i++;
        }

        return stcDTOFormuleTmp;
    }

    /**
     * Builds a new DAC. The registro link is resolved to a StcDACRegistri entity and the user-log
     * objects to Long ids. The formula references are rebuilt by recursive toDAC calls, with no
     * proxy check.
     */
    @Override
    public StcDACFormule toDAC(StcDTOFormule dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACFormule stcDACFormule = new StcDACFormule();

        stcDACFormule.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        stcDACFormule.setPkid( dto.getPkid() );
        stcDACFormule.setCRUD( dto.getCRUD() );
        stcDACFormule.setDataIns( dto.getDataIns() );
        stcDACFormule.setDataUpd( dto.getDataUpd() );
        stcDACFormule.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        stcDACFormule.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        stcDACFormule.setCountUpd( dto.getCountUpd() );
        stcDACFormule.setCodice( dto.getCodice() );
        stcDACFormule.setFormulario( dto.getFormulario() );
        stcDACFormule.setNumero( dto.getNumero() );
        stcDACFormule.setNumeroPuntato( dto.getNumeroPuntato() );
        stcDACFormule.setVariante( dto.getVariante() );
        stcDACFormule.setTitolo( dto.getTitolo() );
        stcDACFormule.setNorma( dto.getNorma() );
        stcDACFormule.setTesto( dto.getTesto() );
        stcDACFormule.setTestoInternazionale( dto.getTestoInternazionale() );
        stcDACFormule.setAdattamento( dto.getAdattamento() );
        stcDACFormule.setFlgProtetta( dto.getFlgProtetta() );
        stcDACFormule.setFlgAnnotabile( dto.getFlgAnnotabile() );
        stcDACFormule.setFlgCertificabile( dto.getFlgCertificabile() );
        stcDACFormule.setFlgAggiunta( dto.getFlgAggiunta() );
        stcDACFormule.setFlgSplit( dto.getFlgSplit() );
        stcDACFormule.setCodLogica( dto.getCodLogica() );
        stcDACFormule.setFlgCessato( dto.getFlgCessato() );
        // Each call creates a new StcDACFormule, and nothing here stops the recursion before a
        // null reference. For example, a dto whose padre and treeRoot are the same DTO yields two
        // distinct DAC objects for it.
        stcDACFormule.setPadre( toDAC( dto.getPadre() ) );
        // The link is resolved with the named target class, so the DAC receives a StcDACRegistri
        // entity.
        stcDACFormule.setRegistro( cdtMapper.resolve( dto.getRegistro(), StcDACRegistri.class ) );
        stcDACFormule.setTreeRoot( toDAC( dto.getTreeRoot() ) );
        stcDACFormule.setFormulaCorrelata( toDAC( dto.getFormulaCorrelata() ) );
        stcDACFormule.setFlgRoot( dto.getFlgRoot() );
        stcDACFormule.setOrdinamento( dto.getOrdinamento() );
        stcDACFormule.setFlgTestoLibero( dto.getFlgTestoLibero() );
        stcDACFormule.setFlgModificativa( dto.getFlgModificativa() );
        stcDACFormule.setFlgOpzionale( dto.getFlgOpzionale() );
        stcDACFormule.setFlgUfficiale( dto.getFlgUfficiale() );
        stcDACFormule.setFlgMantieniAttoAperto( dto.getFlgMantieniAttoAperto() );
        stcDACFormule.setHelp( dto.getHelp() );
        stcDACFormule.setFormularioPrec( dto.getFormularioPrec() );
        stcDACFormule.setNumeroPrec( dto.getNumeroPrec() );
        stcDACFormule.setNumeroPuntatoPrec( dto.getNumeroPuntatoPrec() );
        stcDACFormule.setVariantePrec( dto.getVariantePrec() );
        stcDACFormule.setAdattamentoPrec( dto.getAdattamentoPrec() );
        stcDACFormule.setFlgAggiuntaPrec( dto.getFlgAggiuntaPrec() );
        stcDACFormule.setSeqPerAggregato( dto.getSeqPerAggregato() );

        return stcDACFormule;
    }

    /**
     * Converts element by element into an array of equal length. Null elements stay null, and
     * there is no user-log preload in this direction.
     */
    @Override
    public StcDACFormule[] toDAC(StcDTOFormule[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACFormule[] stcDACFormuleTmp = new StcDACFormule[ dto.length ];

        int i = 0;
        for ( StcDTOFormule stcDTOFormule : dto ) {
            stcDACFormuleTmp[ i ] = toDAC( stcDTOFormule );
            i++;
        }

        return stcDACFormuleTmp;
    }

    /**
     * List form, pre-sized to dto.size(). It keeps the order of dto.
     */
    @Override
    public List<StcDACFormule> toDAC(List<StcDTOFormule> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACFormule> list = new ArrayList<StcDACFormule>( dto.size() );
        for ( StcDTOFormule stcDTOFormule : dto ) {
            list.add( toDAC( stcDTOFormule ) );
        }

        return list;
    }

    /**
     * Takes an array and returns a list, with the same per-element toDAC.
     */
    @Override
    public List<StcDACFormule> toDACList(StcDTOFormule[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACFormule> list = new ArrayList<StcDACFormule>( dto.length );
        for ( StcDTOFormule stcDTOFormule : dto ) {
            list.add( toDAC( stcDTOFormule ) );
        }

        return list;
    }

    /**
     * Takes a list and returns an array sized from dto.size() before the loop.
     */
    @Override
    public StcDACFormule[] toDACArray(List<StcDTOFormule> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACFormule[] stcDACFormuleTmp = new StcDACFormule[ dto.size() ];

        int i = 0;
        for ( StcDTOFormule stcDTOFormule : dto ) {
            stcDACFormuleTmp[ i ] = toDAC( stcDTOFormule );
            i++;
        }

        return stcDACFormuleTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public StcDACFormule copyFieldsFromDtoToDac(StcDTOFormule dto , StcDACFormule dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // dac must be non-null when dto is, because the setters run on it directly. Each field
        // that toDAC fills is overwritten with the same conversion. Fields outside that list keep
        // their old values.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setCodice( dto.getCodice() );
        dac.setFormulario( dto.getFormulario() );
        dac.setNumero( dto.getNumero() );
        dac.setNumeroPuntato( dto.getNumeroPuntato() );
        dac.setVariante( dto.getVariante() );
        dac.setTitolo( dto.getTitolo() );
        dac.setNorma( dto.getNorma() );
        dac.setTesto( dto.getTesto() );
        dac.setTestoInternazionale( dto.getTestoInternazionale() );
        dac.setAdattamento( dto.getAdattamento() );
        dac.setFlgProtetta( dto.getFlgProtetta() );
        dac.setFlgAnnotabile( dto.getFlgAnnotabile() );
        dac.setFlgCertificabile( dto.getFlgCertificabile() );
        dac.setFlgAggiunta( dto.getFlgAggiunta() );
        dac.setFlgSplit( dto.getFlgSplit() );
        dac.setCodLogica( dto.getCodLogica() );
        dac.setFlgCessato( dto.getFlgCessato() );
        // The existing padre, treeRoot and related formula objects of dac are not updated. Each is
        // replaced by a new DAC chain built by toDAC, or by null when the dto reference is null.
        dac.setPadre( toDAC( dto.getPadre() ) );
        // The registro is resolved afresh from the dto link and replaces whatever entity dac held.
        dac.setRegistro( cdtMapper.resolve( dto.getRegistro(), StcDACRegistri.class ) );
        dac.setTreeRoot( toDAC( dto.getTreeRoot() ) );
        dac.setFormulaCorrelata( toDAC( dto.getFormulaCorrelata() ) );
        dac.setFlgRoot( dto.getFlgRoot() );
        dac.setOrdinamento( dto.getOrdinamento() );
        dac.setFlgTestoLibero( dto.getFlgTestoLibero() );
        dac.setFlgModificativa( dto.getFlgModificativa() );
        dac.setFlgOpzionale( dto.getFlgOpzionale() );
        dac.setFlgUfficiale( dto.getFlgUfficiale() );
        dac.setFlgMantieniAttoAperto( dto.getFlgMantieniAttoAperto() );
        dac.setHelp( dto.getHelp() );
        dac.setFormularioPrec( dto.getFormularioPrec() );
        dac.setNumeroPrec( dto.getNumeroPrec() );
        dac.setNumeroPuntatoPrec( dto.getNumeroPuntatoPrec() );
        dac.setVariantePrec( dto.getVariantePrec() );
        dac.setAdattamentoPrec( dto.getAdattamentoPrec() );
        dac.setFlgAggiuntaPrec( dto.getFlgAggiuntaPrec() );
        dac.setSeqPerAggregato( dto.getSeqPerAggregato() );

        return dac;
    }
}

