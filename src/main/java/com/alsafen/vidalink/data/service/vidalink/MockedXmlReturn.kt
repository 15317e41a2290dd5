/*
 * Keeps one fixed RSS 2.0 feed as a compile-time string constant, giving code in this package a
 * known XML text that any feed-reading path can be run against. The text holds a single channel
 * with a title, link, description, language and update hints, followed by three item elements.
 * Each item carries a title, link, comments link, publication date, creator, a run of category
 * tags, a guid marked as not a permalink, an HTML summary wrapped in CDATA, a comment count of 0
 * and one media:content image sized 380 by 265. Nothing here holds state or runs logic, so there
 * is no call order to keep: reading the constant is the whole use.
 */
package com.alsafen.vidalink.data.service.vidalink

/**
 * The class declares no constructor parameters, fields or methods of its own; everything useful
 * sits in the companion object, so callers reach the feed through the type name and never need an
 * instance.
 */
class MockedXmlReturn {
    /**
     * Because the constant lives in a companion object, Kotlin code reads it as
     * MockedXmlReturn.RETURN_HUBSPOT, and because it is marked const, Java sees it as a static
     * field on MockedXmlReturn itself rather than on a Companion instance.
     */
    companion object {
        /**
         * Only string literals joined with + may appear here, since const demands a compile-time
         * value, and the compiler inlines the result at each use. The XML parser decodes the
         * character reference in the channel title, but the one inside each CDATA description
         * stays as literal reference text for an HTML renderer to handle. The media prefix is
         * bound on each media:content element, not on rss. Kotlin's toInt() throws on the raw
         * sy:updateFrequency text until it is trimmed to "1". The items hold 16, 15 and 8 category
         * tags. If the string is turned into bytes, use UTF-8 to match the declaration so accented
         * words survive.
         */
        const val RETURN_HUBSPOT=
            "<?xml version=\"1.0\" encoding=\"UTF-8\"?><rss version=\"2.0\"\n" +
                    "\txmlns:content=\"http://purl.org/rss/1.0/modules/content/\"\n" +
                    "\txmlns:wfw=\"http://wellformedweb.org/CommentAPI/\"\n" +
                    "\txmlns:dc=\"http://purl.org/dc/elements/1.1/\"\n" +
                    "\txmlns:atom=\"http://www.w3.org/2005/Atom\"\n" +
                    "\txmlns:sy=\"http://purl.org/rss/1.0/modules/syndication/\"\n" +
                    "\txmlns:slash=\"http://purl.org/rss/1.0/modules/slash/\"\n" +
                    "\t>\n" +
                    "\n" +
                    "<channel>\n" +
                    "\t<title>App Sunwell &#8211; Sunwell</title>\n" +
                    "\t<atom:link href=\"https://site.sunwell.example/site/blog/tag/app-sunwell/feed/rss2\" rel=\"self\" type=\"application/rss+xml\" />\n" +
                    "\t<link>https://site.sunwell.example/site</link>\n" +
                    "\t<description>Seu plano de bem-estar</description>\n" +
                    "\t<lastBuildDate>Tue, 22 Oct 2019 16:57:54 +0000</lastBuildDate>\n" +
                    "\t<language>pt-BR</language>\n" +
                    "\t<sy:updatePeriod>\n" +
                    "\thourly\t</sy:updatePeriod>\n" +
                    "\t<sy:updateFrequency>\n" +
                    "\t1\t</sy:updateFrequency>\n" +
                    "\t\n" +
                    "\t<item>\n" +
                    "\t\t<title>Confira atividades que ajudam a reduzir o estresse no trabalho</title>\n" +
                    "\t\t<link>https://site.sunwell.example/site/blog/1785/atividades-ajudam-reduzir-estresse-trabalho/</link>\n" +
                    "\t\t\t\t<comments>https://site.sunwell.example/site/blog/1785/atividades-ajudam-reduzir-estresse-trabalho/#respond</comments>\n" +
                    "\t\t\t\t<pubDate>Tue, 17 Sep 2019 12:30:59 +0000</pubDate>\n" +
                    "\t\t<dc:creator><![CDATA[Marina]]></dc:creator>\n" +
                    "\t\t\t\t<category><![CDATA[Qualidade de vida]]></category>\n" +
                    "\t\t<category><![CDATA[App Sunwell]]></category>\n" +
                    "\t\t<category><![CDATA[atividades para reduzir o estresse]]></category>\n" +
                    "\t\t<category><![CDATA[bem-estar corporativo]]></category>\n" +
                    "\t\t<category><![CDATA[bem-estar no ambiente de trabalho]]></category>\n" +
                    "\t\t<category><![CDATA[como reduzir o estresse]]></category>\n" +
                    "\t\t<category><![CDATA[consequências do estresse]]></category>\n" +
                    "\t\t<category><![CDATA[estresse no ambiente de trabalho]]></category>\n" +
                    "\t\t<category><![CDATA[estresse no trabalho]]></category>\n" +
                    "\t\t<category><![CDATA[exercícios físicos para redução do estresse]]></category>\n" +
                    "\t\t<category><![CDATA[meditação]]></category>\n" +
                    "\t\t<category><![CDATA[o que fazer para não ficar estressado]]></category>\n" +
                    "\t\t<category><![CDATA[ouvir música]]></category>\n" +
                    "\t\t<category><![CDATA[pilates]]></category>\n" +
                    "\t\t<category><![CDATA[Sunwell]]></category>\n" +
                    "\t\t<category><![CDATA[WellTech]]></category>\n" +
                    "\n" +
                    "\t\t<guid isPermaLink=\"false\">https://site.sunwell.example/site/?p=1785</guid>\n" +
                    "\t\t\t\t<description><![CDATA[<p>Estar bem física e emocionalmente é uma condição primordial para quem busca mais qualidade de vida e, para isso, nada melhor do que investir nas atividades que ajudam a relaxar. Afinal, o Brasil é o segundo país do mundo com o maior nível de estresse no trabalho, segundo uma pesquisa realizada pela International Stress Management &#8230; <a href=\"https://site.sunwell.example/site/blog/1785/atividades-ajudam-reduzir-estresse-trabalho/\">Continued</a></p>\n" +
                    "<p>The post <a rel=\"nofollow\" href=\"https://site.sunwell.example/site/blog/1785/atividades-ajudam-reduzir-estresse-trabalho/\">Confira atividades que ajudam a reduzir o estresse no trabalho</a> appeared first on <a rel=\"nofollow\" href=\"https://site.sunwell.example/site\">Sunwell</a>.</p>\n" +
                    "]]></description>\n" +
                    "\t\t\t\t\t\t<wfw:commentRss>https://site.sunwell.example/site/blog/1785/atividades-ajudam-reduzir-estresse-trabalho/feed/</wfw:commentRss>\n" +
                    "\t\t<slash:comments>0</slash:comments>\n" +
                    "\t\t\t\t\t\t<media:content xmlns:media=\"http://search.yahoo.com/mrss/\" medium=\"image\" type=\"\" url=\"https://s3.amazonaws.com/site.sunwell.example/uploads/2019/09/atividades_-reducao_estresse_trabalho_blog_sunwell-380x265.jpg\" width=\"380\" height=\"265\" />\t</item>\n" +
                    "\t\t<item>\n" +
                    "\t\t<title>Veja como a Síndrome de Burnout afeta os colaboradores</title>\n" +
                    "\t\t<link>https://site.sunwell.example/site/blog/1726/veja-como-a-sindrome-de-burnout-afeta-os-colaboradores/</link>\n" +
                    "\t\t\t\t<comments>https://site.sunwell.example/site/blog/1726/veja-como-a-sindrome-de-burnout-afeta-os-colaboradores/#respond</comments>\n" +
                    "\t\t\t\t<pubDate>Thu, 12 Sep 2019 12:30:24 +0000</pubDate>\n" +
                    "\t\t<dc:creator><![CDATA[Marina]]></dc:creator>\n" +
                    "\t\t\t\t<category><![CDATA[Gestão de saúde]]></category>\n" +
                    "\t\t<category><![CDATA[App Sunwell]]></category>\n" +
                    "\t\t<category><![CDATA[bem-estar do trabalhador]]></category>\n" +
                    "\t\t<category><![CDATA[benefícios corporativos]]></category>\n" +
                    "\t\t<category><![CDATA[como evitar a Síndrome de Burnout]]></category>\n" +
                    "\t\t<category><![CDATA[depressão no trabalho]]></category>\n" +
                    "\t\t<category><![CDATA[esgotamento físico e mental]]></category>\n" +
                    "\t\t<category><![CDATA[estresse no trabalho]]></category>\n" +
                    "\t\t<category><![CDATA[programas de saúde mental]]></category>\n" +
                    "\t\t<category><![CDATA[saúde do funcionário]]></category>\n" +
                    "\t\t<category><![CDATA[saúde mental do colaborador]]></category>\n" +
                    "\t\t<category><![CDATA[Síndrome de Burnout]]></category>\n" +
                    "\t\t<category><![CDATA[Síndrome de Burnout nas empresas]]></category>\n" +
                    "\t\t<category><![CDATA[sintomas da Síndrome de Burnout]]></category>\n" +
                    "\t\t<category><![CDATA[Sunwell]]></category>\n" +
                    "\n" +
                    "\t\t<guid isPermaLink=\"false\">https://site.sunwell.example/site/?p=1726</guid>\n" +
                    "\t\t\t\t<description><![CDATA[<p>Jornadas exaustivas, metas agressivas, volume elevado de trabalho e cobrança excessiva. Todos esses fatores culminam no que chamamos, hoje, de Síndrome de Burnout, um mal que afeta milhões de colaboradores em todo o mundo e chama cada vez mais a atenção das empresas. Em alta de uns tempos pra cá, o termo cunhado pelo psicólogo &#8230; <a href=\"https://site.sunwell.example/site/blog/1726/veja-como-a-sindrome-de-burnout-afeta-os-colaboradores/\">Continued</a></p>\n" +
                    "<p>The post <a rel=\"nofollow\" href=\"https://site.sunwell.example/site/blog/1726/veja-como-a-sindrome-de-burnout-afeta-os-colaboradores/\">Veja como a Síndrome de Burnout afeta os colaboradores</a> appeared first on <a rel=\"nofollow\" href=\"https://site.sunwell.example/site\">Sunwell</a>.</p>\n" +
                    "]]></description>\n" +
                    "\t\t\t\t\t\t<wfw:commentRss>https://site.sunwell.example/site/blog/1726/veja-como-a-sindrome-de-burnout-afeta-os-colaboradores/feed/</wfw:commentRss>\n" +
                    "\t\t<slash:comments>0</slash:comments>\n" +
                    "\t\t\t\t\t\t<media:content xmlns:media=\"http://search.yahoo.com/mrss/\" medium=\"image\" type=\"\" url=\"https://s3.amazonaws.com/site.sunwell.example/uploads/2019/09/sindrome_de_burnout_blog_sunwell-380x265.jpg\" width=\"380\" height=\"265\" />\t</item>\n" +
                    "\t\t<item>\n" +
                    "\t\t<title>5 benefícios de um plano de bem-estar corporativo</title>\n" +
                    "\t\t<link>https://site.sunwell.example/site/blog/1586/5-beneficios-de-um-plano-de-bem-estar-corporativo/</link>\n" +
                    "\t\t\t\t<comments>https://site.sunwell.example/site/blog/1586/5-beneficios-de-um-plano-de-bem-estar-corporativo/#respond</comments>\n" +
                    "\t\t\t\t<pubDate>Wed, 28 Aug 2019 18:00:49 +0000</pubDate>\n" +
                    "\t\t<dc:creator><![CDATA[Marina]]></dc:creator>\n" +
                    "\t\t\t\t<category><![CDATA[Benefícios]]></category>\n" +
                    "\t\t<category><![CDATA[App Sunwell]]></category>\n" +
                    "\t\t<category><![CDATA[benefícios corporativos]]></category>\n" +
                    "\t\t<category><![CDATA[benefícios do bem-estar corporativo]]></category>\n" +
                    "\t\t<category><![CDATA[plano de bem-estar corporativo]]></category>\n" +
                    "\t\t<category><![CDATA[retenção de talentos]]></category>\n" +
                    "\t\t<category><![CDATA[RH]]></category>\n" +
                    "\t\t<category><![CDATA[Sunwell]]></category>\n" +
                    "\n" +
                    "\t\t<guid isPermaLink=\"false\">https://site.sunwell.example/site/?p=1586</guid>\n" +
                    "\t\t\t\t<description><![CDATA[<p>Melhorar a qualidade de vida dos funcionários dentro e fora da empresa. Esse é apenas um dos benefícios da aquisição de um plano de bem-estar corporativo. Não à toa, grandes empresas já perceberam que, mais do que bons cargos e salários, investir nas pessoas de forma mais humanizada é uma das melhores maneiras de engajar &#8230; <a href=\"https://site.sunwell.example/site/blog/1586/5-beneficios-de-um-plano-de-bem-estar-corporativo/\">Continued</a></p>\n" +
                    "<p>The post <a rel=\"nofollow\" href=\"https://site.sunwell.example/site/blog/1586/5-beneficios-de-um-plano-de-bem-estar-corporativo/\">5 benefícios de um plano de bem-estar corporativo</a> appeared first on <a rel=\"nofollow\" href=\"https://site.sunwell.example/site\">Sunwell</a>.</p>\n" +
                    "]]></description>\n" +
                    "\t\t\t\t\t\t<wfw:commentRss>https://site.sunwell.example/site/blog/1586/5-beneficios-de-um-plano-de-bem-estar-corporativo/feed/</wfw:commentRss>\n" +
                    "\t\t<slash:comments>0</slash:comments>\n" +
                    "\t\t\t\t\t\t<media:content xmlns:media=\"http://search.yahoo.com/mrss/\" medium=\"image\" type=\"\" url=\"https://s3.amazonaws.com/site.sunwell.example/uploads/2019/08/5_beneficios_-plano_bem_estar_corporativo_blog__sunwell-380x265.jpg\" width=\"380\" height=\"265\" />\t</item>\n" +
                    "\t</channel>\n" +
                    "</rss>\n"
    }
}
